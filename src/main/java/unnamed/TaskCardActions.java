package unnamed;

import android.content.Context;

/**
 * A task card's actions (TaskCardBinder's goalActions): the list's card callbacks and the slot
 * holding the card's current key and week start.
 */
public final class TaskCardActions {
    public final TaskCardCallbacks secondary;
    public final CardEventSlot quaternary = new CardEventSlot();
    private final Context context;

    public TaskCardActions(TaskCardViewHolder binding, TaskCardCallbacks callbacks) {
        this.secondary = callbacks;
        this.context = binding.root.getContext();
    }

    /**
     * The card's check button (ProviderLambda2 1): the action the card's status on its date calls
     * for goes through the list's CalendarCardActions, wanted while the card still shows this
     * state's task and date. A skipped task is resumed; a done one is undone (a loop task at the
     * date, else its tree); a task to do is checked in (custom frequency), done at the date (loop
     * task) or done with its tree. A quantity task to do or done opens its quantity log editor at
     * the card's date.
     */
    public final void handleTaskAction(TaskCardView card, TaskListAtDateTaskCardUiModel state) {
        DetailTaskTree tree = card.tree;
        ActionKind2 kind;
        if (card.status == TaskStatus.SKIPPED) {
            kind = ActionKind2.UndoSkipAtDate;
        } else if (tree.isQuantityBased()) {
            AppHelpers.openQuantityLogForDate(this.context, card.date, tree.task.getId());
            return;
        } else if (card.status == TaskStatus.DONE) {
            kind = tree.isEnabled() ? ActionKind2.ClearAtDate : ActionKind2.MarkTreeTodo;
        } else {
            kind = tree.isCustomRepeating() ? ActionKind2.CheckIn : tree.isEnabled() ? ActionKind2.DoneAtDate : ActionKind2.MarkTreeDone;
        }
        CalendarCardActions actions = (CalendarCardActions) this.secondary.taskActions;
        actions.start(kind, card, card.date, state.content.weekSnapshot, () -> this.quaternary.current != null && this.quaternary.current.key.equals(state.key));
    }
}
