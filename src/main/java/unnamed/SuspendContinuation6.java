/*
 * Coroutine continuation for AuthSession.completeTransfer. On resume it stores the result, sets
 * the sign bit of label to mark the call as a resumption, and re-enters completeTransfer with null
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public TransferState pendingTransfer;
    public Object result;
    public int label;
    public final AuthSession authSession;

    public SuspendContinuation6(AuthSession authSession, Continuation continuation) {
        super(continuation);
        this.authSession = authSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.authSession.completeTransfer(null, this);
    }
}
