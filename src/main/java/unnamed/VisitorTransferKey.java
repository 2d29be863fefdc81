package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * A visitor transfer by owner and operation id, without its phase (VisitorTransferOperation's
 * createTransfer, which nothing calls yet).
 */
public final class VisitorTransferKey {
    public final SessionIdentity owner;
    public final String operationId;

    public VisitorTransferKey(SessionIdentity owner, String operationId) {
        this.owner = owner;
        this.operationId = operationId;
    }
}
