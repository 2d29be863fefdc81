package unnamed;

/**
 * Cancellation event identified only by its correlation id. Two events with the same id are equal
 * and hash alike.
 */
public final class SubmissionCancelled implements SubmissionEvent {
    public final long correlationId;

    public SubmissionCancelled(long j) {
        this.correlationId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionCancelled)) {
            return false;
        }
        return this.correlationId == ((SubmissionCancelled) obj).correlationId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.correlationId);
    }

    @Override
    public final String toString() {
        // Renders as "SubmissionCancelled(correlationId=" followed by the id and a closing
        // parenthesis.
        return StringBuilders.appendLongAndClose(new StringBuilder("SubmissionCancelled(correlationId="), this.correlationId, ')');
    }
}
