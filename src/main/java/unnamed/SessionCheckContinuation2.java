/*
 * Holds the state of a suspended call to QuantityLogEditorDomainAdapter.checkSession, keeping the
 * session and timer state across suspension. When resumed, it stores the result and calls
 * checkSession again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionCheckContinuation2 extends ContinuationImpl {
    public SessionIdentity session;
    public TimerState timerState;
    public final QuantityLogEditorDomainAdapter owner;
    public Object result;
    public int label;

    public SessionCheckContinuation2(QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter, Continuation continuation) {
        super(continuation);
        this.owner = quantityLogEditorDomainAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because checkSession reads its saved state from this
        // continuation.
        return this.owner.checkSession(null, null, null, this);
    }
}
