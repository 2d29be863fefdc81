package unnamed;

/**
 * Sends the stored onboarding answers on; the outcome comes back as UploadCompletedEvent with the
 * same id.
 */
public final class UploadEffect implements OnboardingWork {
    public final String correlationId;

    public UploadEffect(String correlationId) {
        this.correlationId = correlationId;
    }
}
