/*
 * Holds the resume state of a suspended TaskEditorDomainAdapter.saveTask call and, on resume,
 * stores the result and calls saveTask again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskEditorDomainAdapter adapter;

    public ResultContinuation(TaskEditorDomainAdapter adapter, Continuation completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells saveTask it is being resumed with this continuation,
        // so it reuses this state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.saveTask(null, this);
    }
}
