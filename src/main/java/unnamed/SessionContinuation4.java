/*
 * Continuation frame for SessionPermissionGate.notifyCategoryPreference. It keeps the gate state,
 * the session identity, the enabled flag, a time value and the label across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionContinuation4 extends ContinuationImpl {
    public GateState gateState;
    public SessionIdentity identity;
    public boolean enabled;
    public long time;
    public Object result;
    public int label;
    public final SessionPermissionGate gate;

    public SessionContinuation4(SessionPermissionGate sessionPermissionGate, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.gate = sessionPermissionGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as resumed, so the re-entered call continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.gate.notifyCategoryPreference(null, false, this);
    }
}
