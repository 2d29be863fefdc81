/*
 * Coroutine frame for PaymentSessionManager.handle. invokeSuspend stores the result, sets the sign
 * bit of label to mark a resumption, and calls handle again with null and this frame, so that the
 * call resumes from the stored state.
 */
package unnamed;

import unnamed.ResumableContinuationTypes.PaymentSessionManager;

public final class ResumableContinuation extends CoroutineFrame {
    public final PaymentSessionManager owner;
    public Object result;
    public int label;

    public ResumableContinuation(PaymentSessionManager paymentSessionManager, CoroutineFrame completion) {
        super(completion);
        this.owner = paymentSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
