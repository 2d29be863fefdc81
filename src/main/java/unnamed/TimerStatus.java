package unnamed;

/**
 * A timer's status: not started (NotStartedStatus), running (RunningTimerState), paused (PausedState)
 * or done (DoneStatus). MultiTypeJsonAdapter writes and reads each kind under its "status" name.
 */
public abstract class TimerStatus {
}
