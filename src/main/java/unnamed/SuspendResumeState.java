package unnamed;

public final class SuspendResumeState extends ContinuationImpl3 {
    public int label;
    public final ComponentContainerHelper owner;
    public Object result;

    public SuspendResumeState(ComponentContainerHelper componentContainerHelper, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = componentContainerHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so persistGoalReview continues from
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.persistGoalReview(null, null, this);
    }
}
