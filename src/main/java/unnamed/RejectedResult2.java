/*
 * Outcome carrying a single rejection reason. Hashing delegates to the reason and so needs it
 * non-null, and toString prints Rejected(reason=...).
 */
package unnamed;

public final class RejectedResult2 implements ResultOutcome {
    public final RejectionReason reason;

    public RejectedResult2(RejectionReason reason2) {
        this.reason = reason2;
    }

    @Override
    public final String toString() {
        RejectionReason rejectionReason = this.reason;
        StringBuilder sb = new StringBuilder("Rejected(reason=");
        sb.append(rejectionReason);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedResult2)) {
            return false;
        }
        RejectedResult2 that = (RejectedResult2) other;
        // Reasons are compared by reference, so two results are equal only when they hold the very
        // same reason instance.
        return this.reason == that.reason;
    }
}
