/*
 * Represents a successful outcome that carries the session identity, a correlation id and the
 * payment request, exposed through the OwnerRecord getters. Equality compares all three fields,
 * and the hash combines them through HashCombiner.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SucceededEvent implements OwnerRecord {
    public final SessionIdentity identity;
    public final long correlationId;
    public final PaymentDetails request;

    public SucceededEvent(
            @NonNull SessionIdentity identity, long correlationId, @NonNull PaymentDetails request) {
        this.identity = identity;
        this.correlationId = correlationId;
        this.request = request;
    }

    @NonNull
    @Override
    public SessionIdentity getIdentity() {
        return identity;
    }

    @Override
    public Long getCorrelationId() {
        // The primitive id is boxed on return, so callers always receive a non-null Long.
        return correlationId;
    }

    @NonNull
    @Override
    public PaymentDetails getRequest() {
        return request;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof SucceededEvent) {
                SucceededEvent that = (SucceededEvent) o;
                // The correlation ids are compared as primitives, while identity and request use
                // their own equals.
                if (identity.equals(that.identity) && correlationId == that.correlationId && request.equals(that.request)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The identity hash is pre-multiplied by 31 before HashCombiner folds in the correlation
        // id. The request hash is added last.
        int result = identity.hashCode() * 31;
        int combined = HashCombiner.combine(correlationId, result, 31);
        return request.hashCode() + combined;
    }

    @NonNull
    @Override
    public String toString() {
        return "Succeeded(identity=" + identity + ", correlationId=" + correlationId + ", request=" + request + ")";
    }
}
