/*
 * Value object for a visitor transfer, holding an owner identity, an operation ID and a lifecycle
 * phase. The constructor requires a non-blank owner user ID, a non-negative epoch and a non-blank
 * operation ID, and fails on the first rule that is broken. createTransfer builds a key from the
 * owner and operation ID only, so the phase is not part of it.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class VisitorTransferOperation {
    public final SessionIdentity owner;
    public final String operationId;
    public final LifecycleState phase;

    public VisitorTransferOperation(SessionIdentity owner, String operationId, LifecycleState phase) {
        this.owner = owner;
        this.operationId = operationId;
        this.phase = phase;
        // Blank means empty or whitespace only, and an epoch of 0 passes the second check.
        if (StringsKt.isBlank(owner.getUserId())) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        if (owner.getEpoch() < 0L) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        if (StringsKt.isBlank(operationId)) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    public final VisitorTransferKey createTransfer() {
        return new VisitorTransferKey(this.owner, this.operationId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality and hashCode include the phase, so the same operation in two phases
            // compares unequal.
            return (other instanceof VisitorTransferOperation) && ObjectEquality.equalsNullSafe(this.owner, ((VisitorTransferOperation) other).owner) && this.operationId.equals(((VisitorTransferOperation) other).operationId) && this.phase == ((VisitorTransferOperation) other).phase;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.phase.hashCode() + StringBuilders.hashWith(this.operationId, this.owner.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "VisitorTransferOperation(owner=" + this.owner + ", operationId=" + this.operationId + ", phase=" + this.phase + ")";
    }
}
