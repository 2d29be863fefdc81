/*
 * Holds suspended state for StateFlows.awaitState, keeping a SinkContinuation and a shared
 * Ref.ObjectRef. Resuming records the result and re-enters awaitState with this continuation.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends ContinuationImpl
{
    public SinkContinuation owner;
    /**
     * A Ref.ObjectRef lets several code blocks share and reassign one value.
     */
    public Ref.ObjectRef state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return StateFlows.awaitState(null, this);
    }

    public SuspendStateContinuation(final Continuation continuation1) {
        super(continuation1);
    }
}
