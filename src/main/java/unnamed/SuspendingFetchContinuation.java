/*
 * Coroutine continuation for TaggedHandler.runIfEnabled. On resumption it stores the result, sets
 * label's high bit to mark the call as a resume rather than a fresh call, and re-enters
 * runIfEnabled with placeholder arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedHandler this$0;

    public SuspendingFetchContinuation(TaggedHandler taggedHandler, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = taggedHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runIfEnabled(false, null, null, null, null, this);
    }
}
