package unnamed;

public final class HandleOperationContinuation extends s80 {
    public final SessionTaskRunner owner;
    public int resumeState;
    public Object result;

    public HandleOperationContinuation(SessionTaskRunner owner, s80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, then re-enters handleOperation with
        // this continuation and a null first argument.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.handleOperation(null, this);
    }
}
