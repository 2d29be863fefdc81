/*
 * Continuation object for TransactionRunner.execute. On resume it stores the value in result and
 * sets the sign bit of stateBits to mark a resume. It then re-enters execute on the owning runner
 * with null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionExecuteContinuation extends ContinuationImpl {
    public TransactionExecuteContinuation(TransactionRunner runner, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }

    public Object result;
    public final TransactionRunner owner;
    public int stateBits;
}
