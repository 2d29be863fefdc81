/*
 * Immutable OwnerRecord holding a session identity, correlation id, payment request, trade number
 * and success flag. The interface getters expose three of them. equals, hashCode and toString
 * cover all five fields, so two instances with the same contents behave as the same value.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class VerificationState implements OwnerRecord {
    public final SessionIdentity identity;
    public final long correlationId;
    public final PaymentDetails request;
    public final boolean paymentSucceeded;
    public final String tradeNumber;

    public VerificationState(SessionIdentity sessionIdentity, long correlationId, PaymentDetails request, String tradeNumber, boolean paymentSucceeded) {
        this.identity = sessionIdentity;
        this.correlationId = correlationId;
        this.request = request;
        this.tradeNumber = tradeNumber;
        this.paymentSucceeded = paymentSucceeded;
    }

    @Override 
    public final PaymentDetails getRequest() {
        return request;
    }

    @Override
    public final Long getCorrelationId() {
        // Boxes the primitive field for the interface's Long return type.
        return Long.valueOf(correlationId);
    }

    @Override
    public final SessionIdentity getIdentity() {
        return identity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VerificationState) && identity.equals(((VerificationState) obj).identity) && correlationId == ((VerificationState) obj).correlationId && request.equals(((VerificationState) obj).request) && tradeNumber.equals(((VerificationState) obj).tradeNumber) && paymentSucceeded == ((VerificationState) obj).paymentSucceeded;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.identity.hashCode();
        // identity, correlationId, request and tradeNumber are folded in that order with factor 31
        // through HashCombiner. The Boolean hash of paymentSucceeded (1231 or 1237) is added last,
        // unmultiplied.
        int hashLong = HashCombiner.combine(this.correlationId, hashCode * 31, 31);
        return Boolean.hashCode(this.paymentSucceeded) + HashCombiner.combine(this.tradeNumber, (this.request.hashCode() + hashLong) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text opens with "Verifying(" rather than the class name.
        return FailureThrower.appendBooleanClose(new StringBuilder("Verifying(identity=").append(identity).append(", correlationId=").append(correlationId)
                .append(", request=").append(request).append(", tradeNumber=").append(tradeNumber).append(", paymentSucceeded="), paymentSucceeded,
                ')');
    }
}
