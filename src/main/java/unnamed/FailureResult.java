package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * A failed outcome in the coroutine library's own form: a deferred completed with it, or a
 * continuation resumed with it, fails with the cause.
 */
public class FailureResult extends CompletedExceptionally {
    public FailureResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
