package unnamed;

/**
 * Implemented by SubmissionCancelled.
 */
public interface SubmissionEvent {
}
