/*
 * Coroutine continuation for StateFlowHolder.handle that keeps the holder that created it. On
 * resumption it stores the result and sets the sign bit of labelState while leaving its lower bits
 * unchanged. It then calls handle on that owner with null and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation6 extends ContinuationImpl {
    public StateFlowHolder pendingValue;
    public WorkerScope collector;
    public StateRecord stateHolder;
    public CoroutineJob dispatcher;
    public Object snapshotSource;
    public Object resultValue;
    public int labelState;
    public final StateFlowHolder owner;

    public ResultContinuation6(StateFlowHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
