/*
 * Wraps one RejectReason. Equality compares the reasons by reference, and the hash and text come
 * from the reason, which must be non-null for hashCode.
 */
package unnamed;

public final class Reject {
    public final RejectReason reason;

    public Reject(RejectReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Reject) {
            return this.reason == ((Reject) obj).reason;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Reject(reason=" + this.reason + ")";
    }
}
