package unnamed;

/** The discard dialog was confirmed: close without saving. The correlation id is the one of the GoalReviewDiscardRequested that opened it. */
public final class DiscardConfirmation {
    public final String correlationId;

    public DiscardConfirmation(String correlationId) {
        this.correlationId = correlationId;
    }
}
