package unnamed;

/**
 * Ends the flow at once: onboarding was already completed.
 */
public final class RestoreRequest implements TrackingEvent {
    public static final RestoreRequest INSTANCE = new RestoreRequest();

    private RestoreRequest() {
    }
}
