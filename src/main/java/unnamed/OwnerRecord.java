package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * A subscription checkout state: the session it belongs to, the correlation id of its checkout
 * and the plan being bought (all null while idle).
 */
public interface OwnerRecord {
    SessionIdentity getIdentity();

    Long getCorrelationId();

    PaymentDetails getRequest();

    /** A checkout is in progress from its start until it fails, succeeds or goes back to idle. */
    default boolean isInProgress() {
        return !(this instanceof IdleState || this instanceof FailedResult3 || this instanceof SucceededEvent);
    }
}
