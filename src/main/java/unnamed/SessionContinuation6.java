/*
 * Coroutine continuation that holds the state of a suspended TransactionCoordinator.resolveStatus
 * call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionContinuation6 extends ContinuationImpl {

    public SessionIdentity identity;

    public ResultHandler handler;

    public int index;

    public Object result;

    public int label;

    public final TransactionCoordinator owner;

    public SessionContinuation6(TransactionCoordinator transactionCoordinator, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = transactionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label. It then re-enters resolveStatus
        // with null and this object, so the call continues from the saved label.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveStatus(null, this);
    }
}
