/*
 * Carries TaskStateHolder2.runTask's resumption state: invokeSuspend saves the resumed result,
 * sets the sign bit of labelBits to mark a resumption, and calls runTask again with this object so
 * it continues where it paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public final TaskStateHolder2 owner;
    public int labelBits;
    public Object result;

    public SuspendCallContinuation2(final TaskStateHolder2 owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return TaskStateHolder2.runTask(this.owner, (Continuation)this);
    }
}
