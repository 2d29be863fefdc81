/*
 * Continuation for a suspended RetryRunner.runWithRetry call. On resume it stores the result, sets
 * the sign bit of label to mark the re-entry, and calls runWithRetry again with a null source and
 * itself.
 */
package unnamed;

public final class FlowCollectContinuation extends SuspendContinuationBase {
    public StateSource target;
    public final RetryRunner owner;
    public CollectorTarget collector;
    public StateSource sourceFlow;
    public Object result;
    public int label;

    public FlowCollectContinuation(RetryRunner runner, SuspendContinuationBase continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object desired) {
        this.result = desired;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithRetry((StateSource) null, (SuspendContinuationBase) this);
    }
}
