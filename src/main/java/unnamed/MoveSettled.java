/*
 * Event value carrying an attempt id; two instances are equal exactly when their ids are equal.
 */
package unnamed;

public final class MoveSettled implements MoveEvent {
    public final String attemptId;

    /**
     * attemptId must be non-null, because equals and hashCode dereference it and would throw
     * NullPointerException.
     */
    public MoveSettled(String attemptId) {
        this.attemptId = attemptId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MoveSettled) && this.attemptId.equals(((MoveSettled) other).attemptId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.attemptId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("MoveSettled(attemptId="), this.attemptId, ')');
    }
}
