/*
 * Immutable SessionInfo2 value carrying a session identity, a numeric id that is reported as the
 * creation time, and a string body, with equality over all three fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class LaunchPaymentRequest implements SessionInfo2 {
    public final String body;
    public final long correlationId;
    public final SessionIdentity identity;

    public LaunchPaymentRequest(long correlationId, SessionIdentity identity, String body) {
        super();
        // Only body is null-checked, but equals and hashCode call methods on identity, so identity
        // must be non-null as well.
        body.getClass();
        this.identity = identity;
        this.correlationId = correlationId;
        this.body = body;
    }

    @Override
    public final long getCreatedAt() {
        // The interface's creation time is answered with correlationId, since no separate
        // timestamp is stored.
        return this.correlationId;
    }

    @Override
    public final SessionIdentity getIdentity() {
        return this.identity;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }

        if((other instanceof LaunchPaymentRequest) && (this.identity.equals(((LaunchPaymentRequest)other).identity)) && this.correlationId == ((LaunchPaymentRequest)other).correlationId && (ObjectEquality.equalsNullSafe(this.body, ((LaunchPaymentRequest)other).body))) {
            return equal;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes correlationId and identity through HashCombiner and then adds the body hash, so it
        // covers the same three fields that equals compares.
        return this.body.hashCode() + (HashCombiner.combine(this.correlationId, this.identity.hashCode() * 0x1F, 0x1F));
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("LaunchPayment(identity=").append(this.identity).append(", correlationId=").append(this.correlationId).append(", body="), this.body, ')');
    }
}
