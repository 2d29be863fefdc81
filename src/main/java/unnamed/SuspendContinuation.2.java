package unnamed;

public final class SuspendContinuation extends ContinuationImpl3 {
    public int label;
    public final GoalReviewStatusResolver owner;
    public Object result;

    public SuspendContinuation(GoalReviewStatusResolver servicesHubBootstrapDataSource, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = servicesHubBootstrapDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit, then re-enters fetchReviewStatus with this continuation. The
        // null arguments are passed as they stand.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchReviewStatus(null, null, null, null, this);
    }
}
