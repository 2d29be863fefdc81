/*
 * Rejection result wrapping one RejectionReason, hashed by that reason.
 */
package unnamed;

public final class RejectedResult4 {
    public final RejectionReason reason;

    public RejectedResult4(RejectionReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RejectedResult4) {
            RejectedResult4 that = (RejectedResult4) other;
            // Uses reference comparison, so two results match only when they hold the very same
            // reason object. hashCode needs reason to be non-null.
            return this.reason == that.reason;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
