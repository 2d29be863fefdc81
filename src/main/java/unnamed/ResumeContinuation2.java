package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl3 {

    public final SessionTaskRunner owner;

    public Object result;

    public int label;

    public ResumeContinuation2(SessionTaskRunner sessionTaskRunner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = sessionTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeTask(null, null, this);
    }
}
