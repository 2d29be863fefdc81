package unnamed;

public final class SuspendCallContinuation4 extends ContinuationImpl3 {
    public CallContext callerContext;

    public Object result;

    public int stateBits;

    public final MaxLifecycleUpdater suspendFunction;

    public SuspendCallContinuation4(MaxLifecycleUpdater suspendFunction, ContinuationImpl3 completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return suspendFunction.submitRequest(null, this);
    }
}
