package unnamed;

/**
 * Saves the answers from the last onboarding page.
 */
public final class SaveEvent implements TrackingEvent {
    public static final SaveEvent INSTANCE = new SaveEvent();

    private SaveEvent() {
    }
}
