/*
 * Holds the resume state for MutexRunner.withLock: on resume it saves the result, sets the top bit
 * of state and re-enters withLock with a null first argument and itself. flow, collector and index
 * are not touched here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TaskFlowContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final MutexRunner owner;
    public SuspendLambda flow;
    public ResultHandler collector;
    public int index;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return owner.withLock(null, this);
    }

    // Constructors

    public TaskFlowContinuation(final MutexRunner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
