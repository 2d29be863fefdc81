/*
 * Failure result that holds one cause throwable, with equals and hashCode driven by that cause
 * alone. Two ClosedState values whose causes are both null are equal and hash to 0.
 */
package unnamed;

public final class ClosedState extends ResultFailure {
    public final Throwable cause;

    public ClosedState(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ClosedState) {
            ClosedState closedState = (ClosedState) obj;
            if (ObjectEquality.equalsNullSafe(this.cause, closedState.cause)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Throwable th = this.cause;
        return th != null ? th.hashCode() : 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
