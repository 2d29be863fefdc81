package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;

import java.util.UUID;

public abstract class TimerStatusUtils {
    public static final UUID NIL_UUID = new UUID(0, 0);

    // Returns the status only while the timer is running or paused.
    public static TimerStatus activeStatus(TimerState timerState) {
        TimerStatus status;
        // A null state, a null status, or any status other than running or paused gives null.
        return (timerState == null || (status = timerState.status) == null || (!(status instanceof RunningTimerState) && !(status instanceof PausedState))) ? null : status;
    }

    // Time run so far: a running status reads both clocks now, a paused one its stored time, any
    // other status none.
    public static long elapsedMillis(TimerStatus status) {
        if (status instanceof RunningTimerState) {
            return ((RunningTimerState) status).getElapsedMillis(new DeadlineClock(System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime()));
        }
        if (status instanceof PausedState) {
            return ((PausedState) status).elapsedMillSeconds;
        }
        return 0L;
    }
}
