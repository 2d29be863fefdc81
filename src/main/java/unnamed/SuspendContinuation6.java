package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl3 {
    public TransferState pendingTransfer;
    public Object result;
    public int label;
    public final AuthSession authSession;

    public SuspendContinuation6(AuthSession authSession, ContinuationImpl3 continuation) {
        super(continuation);
        this.authSession = authSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention. It tells
        // completeTransfer it is being resumed with this continuation, not called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.authSession.completeTransfer(null, this);
    }
}
