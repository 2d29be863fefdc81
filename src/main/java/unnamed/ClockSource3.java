/*
 * Picks the elapsed-time clock once, at class load. It probes SystemClock.elapsedRealtimeNanos and
 * falls back to elapsedRealtime if that call throws.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ClockSource3 {

    public static final GoalViewHelpers clock;

    static {
        ElapsedClock elapsedClock;
        try {
            SystemClock.elapsedRealtimeNanos();
            elapsedClock = new ElapsedClock(0);
        } catch (Throwable unused) {
            SystemClock.elapsedRealtime();
            elapsedClock = new ElapsedClock(1);
        }
        clock = elapsedClock;
    }
}
