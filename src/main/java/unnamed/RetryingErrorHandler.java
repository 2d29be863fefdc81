/*
 * Coroutine that starts active and sends any job exception to handleCoroutineException with its
 * own context, returning true so the failure counts as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class RetryingErrorHandler extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable cause) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        return true;
    }

    public RetryingErrorHandler(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob, true);
    }
}
