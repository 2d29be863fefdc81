/*
 * Continuation object that keeps a session identity, timestamp, last result and state across
 * suspensions of PaymentSessionManager.verifyIdentity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionCheckContinuation extends ContinuationImpl {

    public final PaymentSessionManager owner;

    public SessionIdentity identity;

    public long timestamp;

    public Object result;

    public int state;

    public SessionCheckContinuation(PaymentSessionManager paymentSessionManager, Continuation continuation) {
        super(continuation);
        this.owner = paymentSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Resuming stores the result, sets the sign bit of state and calls verifyIdentity again
        // with null, 0L and this continuation.
        state |= Integer.MIN_VALUE;
        return this.owner.verifyIdentity(null, 0L, this);
    }
}
