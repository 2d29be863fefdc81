/*
 * DecisionResult carrying a RejectionReason. Equality compares reasons by identity, and the hash
 * and "Rejected(reason=…)" text come from that reason.
 */
package unnamed;

public final class Rejected3 implements DecisionResult {
    public final RejectionReason reason;

    public Rejected3(RejectionReason rejectionReason) {
        this.reason = rejectionReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Rejected3) && this.reason == ((Rejected3) obj).reason;
        }
        return true;
    }

    public final int hashCode() {
        // A null reason makes this throw NullPointerException.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
