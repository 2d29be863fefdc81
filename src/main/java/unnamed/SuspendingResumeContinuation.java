/*
 * Coroutine continuation for QuantityLogEditorDomainAdapter.process. When resumed it saves the
 * result, sets label's high bit so process knows it is resuming, then calls process again, passing
 * itself so execution continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QuantityLogEditorDomainAdapter this$0;

    public SuspendingResumeContinuation(QuantityLogEditorDomainAdapter this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, this);
    }
}
