package unnamed;

/**
 * The save failed: the flow is back in editing and the page says so.
 */
public final class TrackingStart implements TrackEvent {
    public static final TrackingStart INSTANCE = new TrackingStart();

    private TrackingStart() {
    }
}
