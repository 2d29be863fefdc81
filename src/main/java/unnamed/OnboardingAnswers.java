package unnamed;

/**
 * The onboarding answers: the role, the reasons joined with commas, and where the user heard of
 * the app.
 */
public final class OnboardingAnswers {
    public final String role;
    public final String reasons;
    public final String source;

    public OnboardingAnswers(String role, String reasons, String source) {
        this.role = role;
        this.reasons = reasons;
        this.source = source;
    }
}
