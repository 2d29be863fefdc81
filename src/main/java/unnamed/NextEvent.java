package unnamed;

/**
 * Moves to the next onboarding page once the current page's answer is given.
 */
public final class NextEvent implements TrackingEvent {
    public static final NextEvent INSTANCE = new NextEvent();

    private NextEvent() {
    }
}
