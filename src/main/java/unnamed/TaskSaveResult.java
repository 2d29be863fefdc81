package unnamed;

/**
 * Implemented by FailedResult.
 */
public interface TaskSaveResult {
}
