package unnamed;

/**
 * Stores the onboarding answers; the outcome comes back as PersistenceCompleted with the same id.
 */
public final class PersistEffect implements OnboardingWork {
    public final String correlationId;
    public final OnboardingAnswers answers;

    public PersistEffect(String correlationId, OnboardingAnswers answers) {
        this.correlationId = correlationId;
        this.answers = answers;
    }
}
