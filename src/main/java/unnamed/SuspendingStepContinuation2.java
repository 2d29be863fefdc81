/*
 * Coroutine continuation for DateFormatter.format. L$0 keeps a String across the suspension.
 * Resuming stores the result, marks label's high bit, and re-enters format with itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStepContinuation2 extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final DateFormatter this$0;

    public SuspendingStepContinuation2(DateFormatter dateFormatter, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = dateFormatter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.format(null, null, null, this);
    }
}
