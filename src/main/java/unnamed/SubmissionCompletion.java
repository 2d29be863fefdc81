package unnamed;

/**
 * The free Pro submission with this correlation id finished with outcome (EventStore.handleSubmit).
 */
public final class SubmissionCompletion implements SubmissionEvent {
    public final long correlationId;
    public final SubmissionOutcome outcome;

    public SubmissionCompletion(long correlationId, SubmissionOutcome outcome) {
        this.correlationId = correlationId;
        this.outcome = outcome;
    }
}
