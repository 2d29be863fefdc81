/*
 * Scope-bound continuation whose handleChildCancellation always returns false for every child
 * cancellation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NonRetryingContinuation extends ScopeBoundContinuation {
    @Override
    public final boolean handleChildCancellation(Throwable th) {
        return false;
    }

    public NonRetryingContinuation(h90 context, Continuation continuation) {
        super(context, continuation);
    }
}
