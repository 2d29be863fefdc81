package unnamed;

public final class SuspendCallWrapper extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final MultiRoleAdapter owner;

    public SuspendCallWrapper(MultiRoleAdapter owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, so performTaskMutation
        // picks up from its saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.performTaskMutation(null, this);
    }
}
