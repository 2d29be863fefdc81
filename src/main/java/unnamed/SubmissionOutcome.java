package unnamed;

/**
 * How a free Pro submission ended: SubmissionSuccess, SubmissionRejected or ErrorOutcome.
 */
public interface SubmissionOutcome {
}
