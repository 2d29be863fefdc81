/*
 * Continuation for MaxLifecycleUpdater.submitRequest. On resumption it stores the result, sets the
 * top bit of stateBits and calls submitRequest again, passing a null first argument and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public CallContext callerContext;

    public Object result;

    public int stateBits;

    public final MaxLifecycleUpdater suspendFunction;

    public SuspendCallContinuation4(MaxLifecycleUpdater suspendFunction, Continuation completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return suspendFunction.submitRequest(null, this);
    }
}
