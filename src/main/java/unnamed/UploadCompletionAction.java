package unnamed;

/**
 * Implemented by UploadCompletion.
 */
public interface UploadCompletionAction {
}
