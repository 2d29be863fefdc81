package unnamed;

/**
 * Implemented by SnapshotChanged.
 */
public interface WeekStartOperationResult {
}
