package unnamed;

/**
 * An effect the session driver's state machine hands back for SessionDriver to carry out.
 * Implemented by ScheduleDebounce, CancelDebounce and CancelWorkRequest.
 */
public interface WorkKey {
}
