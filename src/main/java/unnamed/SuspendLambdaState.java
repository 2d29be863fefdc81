/*
 * A continuation that stores a resumed result and re-enters its owner's dispatch with itself,
 * keeping label and state between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends ContinuationImpl {

    public Object result;
    public int label;
    public GuardedFlowCollector state;
    public final CallbackDispatcher owner;

    public SuspendLambdaState(CallbackDispatcher m, Continuation continuation) {
        super(continuation);
        this.owner = m;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, before handing control back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
