package unnamed;

/**
 * Holds renewSession's state across suspension for the given SessionPublisher.
 */
public final class SuspendContinuation7 extends ContinuationImpl3 {
    public SessionRequest L$0;
    public Object result;
    public int label;
    public final SessionPublisher this$0;

    public SuspendContinuation7(SessionPublisher sessionPublisher, ContinuationImpl3 continuation) {
        super(continuation);
        this.this$0 = sessionPublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters renewSession with itself, so the call can pick up at the saved label.
        return SessionPublisher.renewSession(this.this$0, null, this);
    }
}
