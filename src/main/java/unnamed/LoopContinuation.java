/*
 * Continuation for WidgetActionHandler.handle: resuming stores the result and calls handle again
 * with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetActionHandler this$0;

    public LoopContinuation(WidgetActionHandler handler, Continuation completion) {
        super(completion);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells handle this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, null, this);
    }
}
