/*
 * Keeps the suspended state of SessionPermissionGate.commitSession, so the identity, a loaded
 * flag, a pending holder and a timestamp survive between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionIdentityContinuation2 extends ContinuationImpl {
    public final /* synthetic */ SessionPermissionGate owner;
    public SessionIdentityContinuation2(SessionPermissionGate permissionGate, Continuation continuation) {
        super(continuation);
        this.owner = permissionGate;
    }

    public Object result;
    public int suspendFlags;

    public SessionIdentity identity;
    public boolean loaded;
    public ResultHolder pending;
    public long timestamp;
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; commitSession is re-entered with false and this object,
        // which carries the saved state.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.commitSession(false, this);
    }
}
