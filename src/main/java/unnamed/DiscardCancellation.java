package unnamed;

/** The discard dialog was declined: keep editing. The correlation id is the one of the GoalReviewDiscardRequested that opened it. */
public final class DiscardCancellation {
    public final String correlationId;

    public DiscardCancellation(String correlationId) {
        this.correlationId = correlationId;
    }
}
