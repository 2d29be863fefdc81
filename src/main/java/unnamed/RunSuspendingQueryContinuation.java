/*
 * Records the state of a suspended runSuspendingQuery call: the last resumed result and the label.
 * When resumed, it sets the label's sign bit and re-enters the owner's runSuspendingQuery with
 * null arguments and itself, so the method continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSuspendingQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendContinuation owner;

    public RunSuspendingQueryContinuation(SuspendContinuation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspendingQuery(null, null, this);
    }
}
