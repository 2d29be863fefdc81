package unnamed;

/**
 * Implemented by ActionRequested, RetryableWork, WorkCompleted2, ModificationState and (through
 * ClockAction) ClockRefreshState.
 */
public interface WorkResult {
}
