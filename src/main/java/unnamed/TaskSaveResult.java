package unnamed;

/**
 * What TaskEditorDomainAdapter.saveTask answers: SaveSucceeded, SaveUnchanged, SaveFailed, SaveSkipped (and FailedResult).
 */
public interface TaskSaveResult {
}
