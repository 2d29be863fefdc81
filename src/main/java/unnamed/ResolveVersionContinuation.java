/*
 * Suspend-function state for PaymentStateMachine.resolveVersion. The firstState and secondState
 * fields carry values across suspension, and label records the resume point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveVersionContinuation extends ContinuationImpl {
    public CreatedEvent firstState;
    public VersionPeriod secondState;
    public final PaymentStateMachine stateMachine;
    public Object result;
    public int label;
    public ResolveVersionContinuation(PaymentStateMachine paymentStateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = paymentStateMachine;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters resolveVersion with null arguments, because the needed state is read back from
        // this continuation.
        return PaymentStateMachine.resolveVersion(this.stateMachine, null, null, this);
    }
}
