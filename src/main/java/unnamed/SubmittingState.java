package unnamed;

/** EventStore's submit state while submission, started under correlationId, is in flight. */
public final class SubmittingState implements SubmitState {
    public final long correlationId;
    public final Submission submission;

    public SubmittingState(long correlationId, Submission submission) {
        this.correlationId = correlationId;
        this.submission = submission;
    }
}
