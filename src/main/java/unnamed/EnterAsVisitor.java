/*
 * A pending command identified only by its correlation id, which both getCorrelationId and getId
 * return and which alone decides equality and hashing.
 */
package unnamed;

public final class EnterAsVisitor implements PendingCommand {
    public final long correlationId;

    public EnterAsVisitor(final long correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final long getCorrelationId() {
        return this.correlationId;
    }

    /** The visitor entry's id (DispatchingSuspendLambda 24 reads it): its correlation id. */
    public final long getId() {
        return this.correlationId;
    }

    /**
     * Equal exactly when the other object is an EnterAsVisitor with the same correlation id, so a
     * set or map keyed by these commands holds one entry per id.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof EnterAsVisitor)) {
                return false;
            }
            if (this.correlationId != ((EnterAsVisitor)o).correlationId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.correlationId);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLongWithSuffix(new StringBuilder("EnterAsVisitor(correlationId="), this.correlationId, ')');
    }
}
