/*
 * Carries the suspended state of GoalOptions2.run between resumptions: invokeSuspend stores the
 * result, sets the top bit of label and calls run again with this object.
 */
package unnamed;

/**
 * Continuation state for {@link GoalOptions2#run}.
 */
public final class GoalOptions2SuspendResultContinuation extends BaseContinuation {
    public CallbackDispatcher scope;
    public Object result;
    public int label;
    public final GoalOptions2 owner;

    public GoalOptions2SuspendResultContinuation(GoalOptions2 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}
