/*
 * Holds suspend state for Dialogs.run, including a handler reference and a sink state. Resuming
 * stores the result, sets label's sign bit and re-enters Dialogs.run with a null first argument.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Ref.ObjectRef handler;
    public SinkContinuation state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Dialogs.run(null, this);
    }

    public SuspendContinuation14(Continuation continuation) {
        super(continuation);
    }
}
