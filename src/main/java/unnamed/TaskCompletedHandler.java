package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TaskDetailDelegate.completeTask's handler for a turned-down completion (ActionCheck.onCompleted,
 * given the ActionRejection). It holds the call's immediate-sync flag, the delegate and the card
 * slot the action was started on. The card's box is ticked only for the tap (MultiActionRunnable 5
 * unticks it again), so a rejection leaves nothing on the card to roll back.
 */
public final class TaskCompletedHandler implements Function1 {
    public final boolean syncImmediately;
    public final TaskDetailDelegate delegate;
    public final GoalEventsBus.Slot slot;

    public TaskCompletedHandler(boolean syncImmediately, TaskDetailDelegate delegate, GoalEventsBus.Slot slot) {
        this.syncImmediately = syncImmediately;
        this.delegate = delegate;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object rejection) {
        ((ActionRejection) rejection).getClass();
        return Unit.INSTANCE;
    }
}
