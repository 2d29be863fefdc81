/*
 * Continuation frame for BuilderState.process. Between suspensions it keeps a date alarm record, a
 * suspend lambda, a pending record, a loop index and the label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public DateAlarmRecord record;
    public SuspendLambda lambda;
    public PendingRecord pending;
    public int index;
    public Object result;
    public int label;
    public final BuilderState owner;

    public SyncContinuation(BuilderState builderState, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = builderState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with this frame; the flagged label makes it resume at the saved step.
        return this.owner.process(null, null, this);
    }
}
