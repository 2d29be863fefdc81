package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CallbackDispatcher dispatcher;

    public SuspendContinuation3(CallbackDispatcher callbackDispatcher, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.dispatcher = callbackDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this continuation back to resumeOwner. The
        // lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.resumeOwner(null, this);
    }
}
