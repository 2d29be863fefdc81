/*
 * Coroutine continuation for DelegatingHandler.collect: it stores the resumed value in result and
 * calls collect again with itself, so collect can pick up from the state it saved here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingConfigContinuation extends ContinuationImpl {
    public CollectTarget labelState;
    public Object result;
    public int state;
    public final DelegatingHandler this$0;

    public SuspendingConfigContinuation(DelegatingHandler delegatingHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = delegatingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state flags this call as a resume, and the lower bits stay as
        // collect left them.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
