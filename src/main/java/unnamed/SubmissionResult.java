package unnamed;

/**
 * Implemented by SubmissionSucceeded.
 */
public interface SubmissionResult {
}
