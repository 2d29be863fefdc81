/*
 * Keeps resumption state for SyncCoordinator.uploadPending, with session and value fields left to
 * that method and the result and label that this class sets.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionLoadContinuation extends ContinuationImpl {
    public SessionIdentity session;
    public Object value;
    public Object result;
    public int label;
    public final SyncCoordinator coordinator;

    public SessionLoadContinuation(SyncCoordinator syncCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before uploadPending is re-entered with null for its two
        // regular arguments.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.uploadPending(null, null, this);
    }
}
