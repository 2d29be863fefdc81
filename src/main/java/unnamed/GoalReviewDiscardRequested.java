package unnamed;

/**
 * Asks the screen to confirm discarding the review. The correlation id tags the confirmation dialog,
 * so its answer can be matched to this request.
 */
public final class GoalReviewDiscardRequested implements GoalReviewEffect {
    public final String correlationId;

    public GoalReviewDiscardRequested(String correlationId) {
        correlationId.getClass();
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalReviewDiscardRequested)) return false;
        return this.correlationId.equals(((GoalReviewDiscardRequested) other).correlationId);
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return "GoalReviewDiscardRequested(correlationId=" + this.correlationId + ')';
    }
}
