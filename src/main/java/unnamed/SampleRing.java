package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/**
 * Ring buffer of the last five swipe positions and their times (uptime milliseconds), from which
 * SlideVelocityTracker takes the release velocity. start is the oldest slot, count the slots in use.
 * kind only tells the call sites apart.
 */
public final class SampleRing {
    public final int kind;
    public final Object values = new float[5];
    public final Object timestamps = new long[5];
    public final Object clock = (Function0) () -> SystemClock.uptimeMillis();
    public int start;
    public int count;

    public SampleRing(int kind) {
        this.kind = kind;
    }
}
