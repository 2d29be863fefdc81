/*
 * Continuation for ComponentContainerHelper.runTimerMoveCommit. Resuming stores the result, sets
 * label's sign bit as the re-entry mark, and calls runTimerMoveCommit with both arguments null,
 * passing itself so the call can resume from this object.
 */
package unnamed;

public final class SuspendLoadContinuation extends SuspendContinuationBase {
    public TaskMoveReservation cursor;
    public Object argument;
    public Object result;
    public int label;
    public final ComponentContainerHelper owner;

    public SuspendLoadContinuation(ComponentContainerHelper owner, SuspendContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= (int) Integer.MIN_VALUE;
        return this.owner.runTimerMoveCommit((TaskMoveReservation) null, (MoveReservation) null, this);
    }
}
