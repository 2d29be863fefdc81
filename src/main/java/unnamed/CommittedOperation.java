/*
 * Immutable CommitResult carrying one VisitorTransferOperation; equality and hash code rely
 * entirely on that operation, so it must not be null.
 */
package unnamed;

public final class CommittedOperation implements CommitResult {
    public final VisitorTransferOperation operation;

    public CommittedOperation(VisitorTransferOperation operation) {
        this.operation = operation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommittedOperation)) {
            return false;
        }
        CommittedOperation that = (CommittedOperation) other;
        return this.operation.equals(that.operation);
    }

    @Override
    public int hashCode() {
        return this.operation.hashCode();
    }

    @Override
    public String toString() {
        // Printed as Committed(...) rather than with the class name.
        return "Committed(operation=" + this.operation + ")";
    }
}
