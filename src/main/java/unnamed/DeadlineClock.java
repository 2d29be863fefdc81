package unnamed;

/**
 * One reading of the clocks a timer measures against: the wall-clock time and, where known, the
 * elapsed realtime since boot.
 */
public final class DeadlineClock {
    public final long timeStamp;
    public final Long elapsedRealtimeMillis;

    public DeadlineClock(long timeStamp, Long elapsedRealtimeMillis) {
        this.timeStamp = timeStamp;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
    }
}
