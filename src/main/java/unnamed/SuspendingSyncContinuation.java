/*
 * Coroutine continuation for TaskActionCoordinator.startAction: it keeps the request, session and
 * runtime environment between suspensions, and on resume it stores the value in outcome and calls
 * startAction again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingSyncContinuation extends ContinuationImpl {
    public TaskActionRequest this$0;
    public TaskActionSession labelState;
    public TaskActionRuntimeEnvironment result;
    public Object outcome;
    public int state;
    public final TaskActionCoordinator this$1;

    public SuspendingSyncContinuation(TaskActionCoordinator taskActionCoordinator, Continuation continuation) {
        super(continuation);
        this.this$1 = taskActionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        this.state |= Integer.MIN_VALUE;
        // The call is made again with null arguments and this continuation, so the saved fields
        // carry the earlier call's inputs.
        return this.this$1.startAction(null, null, this);
    }
}
