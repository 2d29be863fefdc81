/*
 * Saved state for a resumable call into TaskActions.execute: invokeSuspend stores the incoming
 * result, sets the sign bit of label while keeping its other bits, and re-enters execute with this
 * same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public FutureHolder state;
    public Object result;
    public int label;
    public final TaskActions repository;

    public SuspendContinuation(TaskActions repository, Continuation list) {
        super(list);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int current = this.label;
        this.label = current | Integer.MIN_VALUE;
        return repository.execute(this);
    }
}
