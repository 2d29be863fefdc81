/*
 * Coroutine continuation for TaskQuantityPortImpl.loadQuantityState that stores the suspended
 * call's task id, result and flags, and re-enters that method on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.UUID;

public final class TaskIdContinuation extends ContinuationImpl {
    public UUID taskId;
    public Object result;
    public int flags;
    public final TaskQuantityPortImpl invoker;

    public TaskIdContinuation(TaskQuantityPortImpl invoker, Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of flags before re-entering, the usual Kotlin marker that the call is
        // a resume.
        this.flags |= Integer.MIN_VALUE;
        return this.invoker.loadQuantityState(null, this);
    }
}
