package unnamed;

/**
 * Implemented by ActiveTimerConflict, RejectedEvent and SameActiveTimer.
 */
public interface ActiveTimerState {
}
