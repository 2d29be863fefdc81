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
}
