package unnamed;

public final class SuspendResultContinuation2 extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final GoalEditorDomainAdapter owner;

    public SuspendResultContinuation2(GoalEditorDomainAdapter domainAdapter, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = domainAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call. saveGoal is then re-entered with
        // this continuation.
        this.label |= 0x80000000;
        return this.owner.saveGoal(null, this);
    }

}
