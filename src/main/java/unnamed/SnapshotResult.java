package unnamed;

/**
 * Implemented by FailedSnapshotResult.
 */
public interface SnapshotResult {
}
