/*
 * Continuation that, when resumed, stores the result, ORs Integer.MIN_VALUE into suspendState
 * (setting its sign bit and keeping the low bits), and calls body.dispatch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public Object result;
    public final CallbackDispatcher body;
    public int suspendState;
    public FlowCollector2 flowCollector;

    public SuspendResumeContinuation(CallbackDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.body = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.body.dispatch(null, this);
    }
}
