package unnamed;

/**
 * Moves back one onboarding page; answers of later pages are cleared.
 */
public final class BackEvent implements TrackingEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    private BackEvent() {
    }
}
