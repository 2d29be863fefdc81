/*
 * Continuation for SessionMonitor.awaitResult. When resumed it stores the result, sets the sign
 * bit of label so awaitResult sees a resumption, and re-enters awaitResult with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionMonitor monitor;

    public AwaitResultContinuation(SessionMonitor sessionMonitor, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.monitor = sessionMonitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.monitor.awaitResult(this);
    }
}
