package unnamed;

/**
 * EventStore's submit state once the submission with correlationId was refused or failed; a reset
 * resubmits the same submission.
 */
public final class SubmissionRejectedState implements SubmitState {
    public final long correlationId;
    public final Submission submission;
    public final RejectionResult result;

    public SubmissionRejectedState(long correlationId, Submission submission, RejectionResult result) {
        this.correlationId = correlationId;
        this.submission = submission;
        this.result = result;
    }
}
