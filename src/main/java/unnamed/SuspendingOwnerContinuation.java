/*
 * Coroutine continuation for OwnerResolver.resolve: on resume it stores the incoming value in
 * labelState, flags the call in state and calls resolve again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingOwnerContinuation extends ContinuationImpl {
    public Object labelState;
    public int state;
    public final OwnerResolver this$0;

    public SuspendingOwnerContinuation(OwnerResolver ownerResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = ownerResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.labelState = obj;
        // The sign bit marks a resume, and the lower bits of state keep whatever resolve saved.
        this.state |= Integer.MIN_VALUE;
        return OwnerResolver.resolve(this.this$0, this);
    }
}
