/*
 * Immutable failure record implementing OwnerRecord that holds a session identity, a correlation
 * id, a payment request and a payment context. The interface getters expose the first three. The
 * reason is used only by equals, hashCode and toString, and all three of those cover the same four
 * fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class FailedResult3 implements OwnerRecord {
    
    public final SessionIdentity message;
    
    /**
     * Holds the correlation id passed to the constructor; getCorrelationId returns it boxed as a
     * Long.
     */
    public final long owner;
    
    public final PaymentDetails request;
    
    public final PaymentContext reason;
    
    public FailedResult3(SessionIdentity message, long correlationId, PaymentDetails request, PaymentContext reason) {
        super();
        this.message = message;
        this.owner = correlationId;
        this.request = request;
        this.reason = reason;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult3)) {
            return false;
        }
        FailedResult3 other = (FailedResult3) o;
        // All four fields must match: the objects are compared with equals and the id by value.
        if (!message.equals(other.message)) {
            return false;
        }
        if (owner != other.owner) {
            return false;
        }
        if (!request.equals(other.request)) {
            return false;
        }
        if (!reason.equals(other.reason)) {
            return false;
        }
        return true;
    }
    
    @Override
    public Long getCorrelationId() {
        return owner;
    }
    
    @Override
    public SessionIdentity getIdentity() {
        return message;
    }
    
    @Override
    public PaymentDetails getRequest() {
        return request;
    }
    
    @Override
    public int hashCode() {
        // Applies the 31-multiplier scheme to all four fields and folds the long id in through
        // HashCombiner.combineLong, so records that are equal hash the same.
        int c = message.hashCode() * 31;
        c = HashCombiner.combineLong(owner, c, 31);
        c = (request.hashCode() + c) * 31;
        return reason.hashCode() + c;
    }
    
    @Override
    public String toString() {
        return "Failed(identity=" + message + ", correlationId=" + owner + ", request=" + request
            + ", reason=" + reason + ')';
    }
}
