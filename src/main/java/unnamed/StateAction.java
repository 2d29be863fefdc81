/*
 * Runs one of three actions on a task view holder, chosen by the code given at construction. Code
 * 0 refreshes the holder with true, and 1 passes its current item to itemCallback.onItem. Any
 * other code returns the current item itself instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int action;
    public final TaskViewHolder holder;

    public StateAction(TaskViewHolder taskViewHolder, int action) {
        this.action = action;
        this.holder = taskViewHolder;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        TaskViewHolder taskViewHolder = this.holder;
        switch (action) {
            case 0:
                taskViewHolder.refresh(true);
                return unit;
            case 1:
                taskViewHolder.itemCallback.onItem(taskViewHolder.currentItem);
                return unit;
            default:
                return taskViewHolder.currentItem;
        }
    }
}
