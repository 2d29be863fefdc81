/*
 * Scoped continuation whose shouldHandle counts a failure as handled when it is an AbortException
 * or when the parent's handleFailure accepts it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class SafeContinuationHandler extends ScopedContinuation {

    @Override
    public final boolean shouldHandle(Throwable error) {
        boolean handled;
        // AbortException is checked first, so handleFailure is never called for it.
        if (!(error instanceof AbortException) && !this.handleFailure(error)) {
            handled = false;
        } else {
            handled = true;
        }
        return handled;
    }

    public SafeContinuationHandler(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }
}
