/*
 * Value object implementing OwnerRecord that holds a session identity, a correlation id and a
 * payment request. equals, hashCode and toString use all three fields. identity and request are
 * not checked for null, but equals and hashCode call methods on them, so null values throw there.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class RequestingPayload implements OwnerRecord {
    public final SessionIdentity identity;
    public final long correlationId;
    public final PaymentDetails request;

    public RequestingPayload(SessionIdentity identity, long correlationId, PaymentDetails request) {
        this.identity = identity;
        this.correlationId = correlationId;
        this.request = request;
    }

    @Override
    public final Long getCorrelationId() {
        // The primitive id is boxed on each call to match the interface's Long return type.
        return Long.valueOf(this.correlationId);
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
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestingPayload)) {
            return false;
        }
        RequestingPayload that = (RequestingPayload) other;
        if (!this.identity.equals(that.identity)) {
            return false;
        }
        // The correlation ids are compared as primitive longs, not as boxed values.
        if (this.correlationId != that.correlationId) {
            return false;
        }
        if (!this.request.equals(that.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals: identity, then correlation id, then
        // request, each step combined with a factor of 31.
        int result = this.identity.hashCode() * 31;
        result = HashCombiner.combineLong(this.correlationId, result, 31);
        return this.request.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RequestingPayload(identity=" + this.identity + ", correlationId=" + this.correlationId + ", request=" + this.request + ")";
    }
}
