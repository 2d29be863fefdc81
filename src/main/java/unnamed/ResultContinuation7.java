/*
 * Coroutine continuation that, when resumed, rethrows a failed result and otherwise returns the
 * result unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation7 extends ContinuationImpl {
    public ResultContinuation7(CoroutineContext $context, Continuation $completion) {
        // The superclass takes completion first and context second, the reverse of this
        // constructor's order.
        super($completion, $context);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CommonUtils5.throwIfFailed($result);
        return $result;
    }
}
