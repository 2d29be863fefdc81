package unnamed;

/**
 * Asks the completed-goals store to run one operation under a new request id (ReceiverFunction
 * case 28 builds it from the view model's id supplier). The store queues it as a CompletedGoalsWork
 * unless an operation on the same target is already running.
 */
public final class ModificationState implements WorkResult {
    public final String requestId;
    public final GoalOperation operation;

    public ModificationState(String requestId, GoalOperation operation) {
        this.requestId = requestId;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModificationState)) {
            return false;
        }
        ModificationState other = (ModificationState) obj;
        return ObjectEquality.equalsNullSafe(this.requestId, other.requestId) && ObjectEquality.equalsNullSafe(this.operation, other.operation);
    }

    @Override
    public final int hashCode() {
        return (this.requestId == null ? 0 : this.requestId.hashCode()) * 31 + (this.operation == null ? 0 : this.operation.hashCode());
    }

    @Override
    public final String toString() {
        return "ModificationState(requestId=" + this.requestId + ", operation=" + this.operation + ')';
    }
}
