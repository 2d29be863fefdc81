/*
 * Continuation step that passes its result through CommonUtils5.throwIfFailed and then returns it
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultCheckingContinuation extends ContinuationImpl4 {
    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils5.throwIfFailed(obj);
        return obj;
    }

    public ResultCheckingContinuation(Continuation continuation) {
        super(continuation);
    }
}
