/*
 * Suspended state for TaskCompletionChecker.resolveTaskForDate. invokeSuspend stores the resumed
 * value, sets the sign bit of label and calls resolveTaskForDate again with this continuation,
 * which keeps id and the progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.UUID;

public final class ResolveTaskForDateContinuation extends ContinuationImpl {
    public UUID id;
    public Object object;
    public int label;
    public final TaskCompletionChecker owner;

    public ResolveTaskForDateContinuation(TaskCompletionChecker thiz, Continuation continuation) {
        super(continuation);
        this.owner = thiz;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.object = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveTaskForDate(null, null, null, this);
    }
}
