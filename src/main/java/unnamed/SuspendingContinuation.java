/*
 * Carries the suspended state of TimeoutUtilsKt.runWithTimeout: on resumption it saves the result,
 * sets label's sign bit and re-enters runWithTimeout with null arguments and itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public NoReceiverFunctionReference host;
    public Object result;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TimeoutUtilsKt.runWithTimeout(null, null, this);
    }
}
