package unnamed;

/**
 * Suspension state for BuilderState.process; its fields keep the loop index and records across
 * suspension points.
 */
public final class SyncContinuation extends ContinuationImpl3 {
    public DateAlarmRecord record;
    public SuspendLambdaBase lambda;
    public PendingRecord pending;
    public int index;
    public Object result;
    public int label;
    public final BuilderState owner;

    public SyncContinuation(BuilderState builderState, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = builderState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before process is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
