package unnamed;

/**
 * The timing of one edge auto-scroll (EdgeAutoScroller, stepped by TaskRunnable 0): the speed ramps
 * up from startTime over rampDuration ms and, once endTime is set, down over duration ms.
 * lastTime is the time of the last scrolled frame and velocity the ramp value when the stop came.
 */
public final class EdgeScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long endTime = -1L;
    public long lastTime;
    public float velocity;
    public int duration;
    public int rampDuration;
    public int stateDuration;
    public float velocityX;
    public float targetVelocity;

    /**
     * The ramp value at the given time: 0 before the start, rising to 0.5 while scrolling, then
     * from 1 - velocity up to 1 after the stop.
     */
    public final float getValueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (endTime < 0 || time < endTime) {
            return 0.5f * Math.max(0f, Math.min(1f, (time - startTime) / (float) rampDuration));
        }
        return (1f - velocity) + velocity * Math.max(0f, Math.min(1f, (time - endTime) / (float) duration));
    }
}
