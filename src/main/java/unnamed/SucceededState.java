package unnamed;

/**
 * EventStore's submit state once the submission with correlationId succeeded.
 */
public final class SucceededState implements SubmitState {
    public final long correlationId;
    public final Submission submission;
    public final int vipAddedDays;

    public SucceededState(long correlationId, Submission submission, int vipAddedDays) {
        this.correlationId = correlationId;
        this.submission = submission;
        this.vipAddedDays = vipAddedDays;
    }
}
