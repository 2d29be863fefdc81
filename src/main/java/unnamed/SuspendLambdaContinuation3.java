package unnamed;

public final class SuspendLambdaContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int resumeState;
    public final SessionTransitionJournal owner;
    public PendingStep resultHolder;

    public SuspendLambdaContinuation3(SessionTransitionJournal sessionTransitionJournal, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = sessionTransitionJournal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of resumeState, then re-enters
        // reconcileSession with this object.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.reconcileSession(null, false, this);
    }
}
