/*
 * CommitResult reporting an updated VisitorTransferOperation; equals and hashCode delegate to the
 * operation, and toString prints Updated(operation=...).
 */
package unnamed;

public final class GoalOperationUpdated implements CommitResult {
    public final VisitorTransferOperation operation;

    public GoalOperationUpdated(VisitorTransferOperation operation) {
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GoalOperationUpdated)) {
                return false;
            } else {
                // Equality uses the operation's equals, so two results built from equal operations
                // count as equal.
                return this.operation.equals(((GoalOperationUpdated) other).operation);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.operation.hashCode();
    }

    @Override
    public final String toString() {
        return "Updated(operation=" + this.operation + ")";
    }
}
