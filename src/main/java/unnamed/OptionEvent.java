package unnamed;

/**
 * An option tapped on an onboarding page.
 */
public final class OptionEvent implements TrackingEvent {
    public final String optionId;
    public final OnboardingStep sourceStep;

    public OptionEvent(String optionId, OnboardingStep sourceStep) {
        this.optionId = optionId;
        this.sourceStep = sourceStep;
    }
}
