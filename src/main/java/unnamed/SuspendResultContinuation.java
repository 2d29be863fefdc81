/*
 * Coroutine continuation for SuspendTask: on resume it stores the result, sets the top bit of
 * label and calls the owner's execute with itself, so execute can recognise a resumed call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendTask owner;
    public StateHolder stateHolder;

    public SuspendResultContinuation(SuspendTask task, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
