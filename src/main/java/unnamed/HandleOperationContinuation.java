/*
 * Continuation object that suspends and resumes SessionTaskRunner.handleOperation, holding the
 * resumed result and a state word between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleOperationContinuation extends ContinuationImpl {
    public final SessionTaskRunner owner;
    public int resumeState;
    public Object result;

    public HandleOperationContinuation(SessionTaskRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entering handleOperation. The call passes null as its
        // first argument and this continuation, which carries the stored result.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.handleOperation(null, this);
    }
}
