package unnamed;

import unnamed.ActionDispatcher5Types.GoalItem;

/**
 * One row of the loop-day action sheet with the action it runs: the row's token (which label and
 * plan row it is) and the task-details action token issued for it. LoopDataActionClickListener
 * builds the pair and writes it into the sheet's arguments; RowActionCodec reads it back.
 */
public final class RowAction implements GoalItem {
    public final LoopActionToken rowToken;
    public final TaskDetailsActionToken action;

    public RowAction(LoopActionToken rowToken, TaskDetailsActionToken action) {
        this.rowToken = rowToken;
        this.action = action;
    }
}
