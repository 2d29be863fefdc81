/*
 * Suspension frame for SessionPermissionGate.checkPermissionChange. On resume it stores the
 * result, ORs the top bit into label while leaving its lower bits as they were, and calls that
 * method again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.Continuation;

public final class SessionLookupContinuation extends ContinuationImpl {
    public int label;
    public final SessionPermissionGate gate_Provider;
    public Object result;
    public SessionIdentity session;

    public SessionLookupContinuation(SessionPermissionGate gate, Continuation continuation) {
        super(continuation);
        this.gate_Provider = gate;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.gate_Provider.checkPermissionChange(null, this);
    }
}
