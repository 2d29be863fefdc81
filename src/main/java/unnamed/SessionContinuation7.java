/*
 * Continuation object for the static QuantityLogEditorDomainAdapter.load. On resume it records the
 * value in result and sets the sign bit of stateBits so load can tell a resume from a fresh call.
 * It then calls load again with the owning adapter and null arguments. The session, label, itemId
 * and scope fields are not written in this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

public final class SessionContinuation7 extends ContinuationImpl {
    public SessionContinuation7(QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = quantityLogEditorDomainAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return QuantityLogEditorDomainAdapter.load(this.owner, null, null, null, this);
    }

    public SessionIdentity session;
    public Object result;
    public int stateBits;
    public final QuantityLogEditorDomainAdapter owner;
    public String label;
    public UUID itemId;
    public EventScope scope;
}
