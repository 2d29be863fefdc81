package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * This is a stateless singleton. Identity, correlation id and request are always null, and all
 * IdleState objects compare equal. It is also the quantity-log editor's first state (ViewState).
 */
public final class IdleState implements OwnerRecord, SubmitState, ViewState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final SessionIdentity getIdentity() {
        return null;
    }

    @Override
    public final Long getCorrelationId() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which treats every IdleState as equal.
        return 2036141108;
    }

    public final String toString() {
        return "Idle";
    }

    @Override
    public final PaymentDetails getRequest() {
        return null;
    }
}
