package unnamed;

/**
 * The monotonic clock (time since boot, deep sleep included) that DispatchingFunctionReference 13 reads through
 * SystemClock.elapsedRealtime(). kind: 0 when elapsedRealtimeNanos is available, 1 for the millisecond fallback
 * (ClockSource3).
 */
public final class ElapsedClock {
    public final int kind;

    public ElapsedClock(int kind) {
        this.kind = kind;
    }
}
