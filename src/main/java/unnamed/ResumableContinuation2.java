/*
 * Keeps the state of a suspended SessionResolver.resolveSession call. On resume it stores the
 * incoming result, sets the sign bit of label, and calls resolveSession again with itself so the
 * call continues from its saved point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public final SessionResolver delegate;
    /**
     * Holds the value the suspended call is resumed with.
     */
    public Object result;
    public int label;

    public ResumableContinuation2(SessionResolver sessionResolver, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.delegate = sessionResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return this.delegate.resolveSession(null, null, this);
    }
}
