/*
 * Continuation for LockedCounter.updateGoal that keeps the lock and locked flag across suspension;
 * invokeSuspend stores the result, sets the sign bit of label and calls updateGoal again with this
 * continuation and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateGoalContinuation extends ContinuationImpl {
    public LockHandle lock;
    public boolean locked;
    public Object result;
    public final LockedCounter owner;
    public int label;

    public UpdateGoalContinuation(LockedCounter lockedCounter, Continuation continuation) {
        super(continuation);
        this.owner = lockedCounter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateGoal(null, this);
    }
}
