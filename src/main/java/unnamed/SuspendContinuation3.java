/*
 * Continuation that resumes a CallbackDispatcher's suspending method. On resume it stores the
 * result, sets the label's sign bit and calls resumeOwner again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallbackDispatcher dispatcher;

    public SuspendContinuation3(CallbackDispatcher callbackDispatcher, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.dispatcher = callbackDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the re-entered method that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.resumeOwner(null, this);
    }
}
