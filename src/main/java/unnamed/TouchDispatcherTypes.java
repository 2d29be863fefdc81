package unnamed;

/**
 * Nested plain types of TouchDispatcher's cases that nothing constructs (kind 0), imported one by one.
 */
public final class TouchDispatcherTypes {
    private TouchDispatcherTypes() {
    }

    /** Kind 0's target: a tap handler that is told whether the tap follows a recent one (within 300 ms). */
    public abstract static class TouchTracker {
        public long lastTapTime;
        public boolean recentTap;

        public abstract void handleTap();
    }
}
