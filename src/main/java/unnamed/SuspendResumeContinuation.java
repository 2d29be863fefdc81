package unnamed;

public final class SuspendResumeContinuation extends ContinuationImpl3 {
    public Object result;
    public final CallbackDispatcher body;
    public int suspendState;
    public FlowCollector2 flowCollector;

    public SuspendResumeContinuation(CallbackDispatcher dispatcher, ContinuationImpl3 completion) {
        super(completion);
        this.body = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of suspendState before re-entering
        // dispatch with this continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.body.dispatch(null, this);
    }
}
