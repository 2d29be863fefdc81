package unnamed;

/**
 * Implemented by Confirm, ForegroundSyncStopCompleted and SessionClearCompleted.
 */
public interface SessionClearResult {
}
