package unnamed;

/**
 * Implemented by SessionRefused, SessionChecked, SessionOwnerChanged, Confirm, ForegroundSyncStopCompleted and
 * SessionClearCompleted.
 */
public interface SessionClearResult {
}
