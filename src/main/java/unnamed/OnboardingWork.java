package unnamed;

/**
 * Work an onboarding transition asks the view model to run; its outcome comes back as an event.
 */
public interface OnboardingWork {
}
