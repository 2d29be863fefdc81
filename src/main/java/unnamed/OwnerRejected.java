/*
 * Payment command that records a rejected owner: a session identity plus a correlation id,
 * compared, hashed and printed by both fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class OwnerRejected implements PaymentCommand {

    public final SessionIdentity identity;

    public final long correlationId;

    /**
     * The constructor takes correlationId first, which is the reverse of the order used by the
     * fields and toString.
     */
    public OwnerRejected(long correlationId, SessionIdentity identity) {
        this.identity = identity;
        this.correlationId = correlationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OwnerRejected)) return false;
        OwnerRejected other = (OwnerRejected) obj;
        if (!ObjectEquality.areEqual((Object) this.identity, (Object) other.identity)) return false;
        return this.correlationId == other.correlationId;
    }

    public final int hashCode() {
        // Computed as identity·31 + Long.hashCode(correlationId); Long.hashCode folds the high and
        // low 32 bits together.
        return Long.hashCode(this.correlationId) + (this.identity.hashCode() * 31);
    }

    public final String toString() {
        return "OwnerRejected(identity=" + this.identity + ", correlationId=" + this.correlationId + ')';
    }
}
