/*
 * Value object for one goal operation request, made of a request id, a generation number and the
 * operation itself, with equality, hashing and text over all three.
 */
package unnamed;

public final class CompletedGoalsWork {

    public final long generation;

    public final GoalOperation operation;

    public final String requestId;

    public CompletedGoalsWork(String requestId, long generation, GoalOperation operation) {
        // The getClass calls make a null requestId or operation fail at once with a
        // NullPointerException, before any field is set.
        requestId.getClass();
        operation.getClass();
        this.requestId = requestId;
        this.generation = generation;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof CompletedGoalsWork)) {
                return false;
            } else {
                CompletedGoalsWork other = (CompletedGoalsWork) o;
                // Fields are compared in declaration order, and the first difference ends the
                // comparison.
                if (!ObjectEquality.equalsNullSafe(this.requestId, other.requestId)) {
                    return false;
                } else if (this.generation != other.generation) {
                    return false;
                } else {
                    return ObjectEquality.equalsNullSafe(this.operation, other.operation);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal objects hash
        // alike.
        return HashCombiner.combineLong(this.generation, this.requestId.hashCode() * 31, 31) + this.operation.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedGoalsWork(requestId=" + this.requestId + ", generation=" + this.generation + ", operation=" + this.operation + ")";
    }
}
