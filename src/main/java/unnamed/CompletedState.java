/*
 * An immutable outcome that pairs an operation identity, which may be null, with a flag for
 * whether a local commit is known. Equality, hashing and the text form all use both fields.
 */
package unnamed;

public final class CompletedState implements Outcome {
    public final OperationIdentity operationIdentity;
    public final boolean localCommitKnown;

    public CompletedState(OperationIdentity operationIdentity, boolean localCommitKnown) {
        this.operationIdentity = operationIdentity;
        this.localCommitKnown = localCommitKnown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState) obj;
        if (!ObjectEquality.equalsNullSafe(this.operationIdentity, completedState.operationIdentity)) {
            return false;
        }
        return this.localCommitKnown == completedState.localCommitKnown;
    }

    @Override
    public final int hashCode() {
        int i;
        OperationIdentity identity = this.operationIdentity;
        if (identity == null) {
            i = 0;
        } else {
            i = identity.hashCode();
        }
        // A null identity contributes 0, so null with true hashes to 0 * 31 +
        // Boolean.hashCode(true) = 1231.
        return (i * 31) + Boolean.hashCode(this.localCommitKnown);
    }

    @Override
    public final String toString() {
        return "Completed(operationIdentity=" + this.operationIdentity + ", localCommitKnown=" + this.localCommitKnown + ')';
    }
}
