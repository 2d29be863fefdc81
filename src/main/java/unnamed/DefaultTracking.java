package unnamed;

/**
 * The flow is completed: the onboarding screen goes on to the held route or home.
 */
public final class DefaultTracking implements TrackEvent {
    public static final DefaultTracking INSTANCE = new DefaultTracking();

    private DefaultTracking() {
    }
}
