/*
 * Immutable record that a payment request was submitted by a given identity under a correlation
 * id, exposed through the OwnerRecord getters. Equality and hashing use all three fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SubmittedEvent implements OwnerRecord {
    public final SessionIdentity identity;
    public final long correlationId;
    public final PaymentDetails request;

    public SubmittedEvent(SessionIdentity identity, long correlationId, PaymentDetails request) {
        this.identity = identity;
        this.correlationId = correlationId;
        this.request = request;
    }

    @Override
    public final Long getCorrelationId() {
        // The primitive is boxed on return to match the Long the interface declares.
        return this.correlationId;
    }

    @Override
    public final SessionIdentity getIdentity() {
        return this.identity;
    }

    @Override
    public final PaymentDetails getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubmittedEvent) {
                SubmittedEvent event = (SubmittedEvent) other;
                if (this.identity.equals(event.identity) && this.correlationId == event.correlationId && this.request.equals(event.request)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int base = this.identity.hashCode() * 31;
        // The hash folds in identity, correlation id and request in that order with multiplier 31;
        // keep it aligned with equals.
        int combined = HashCombiner.hashLong(this.correlationId, base, 31);
        return this.request.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Submitted(identity=" + this.identity + ", correlationId=" + this.correlationId + ", request=" + this.request + ")";
    }
}
