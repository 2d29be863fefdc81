/*
 * Row model for a task card on a date list, holding the key, a stable id, the card's display
 * content, the popup's snapshot and the TaskCardView it came from. of builds one from a card and
 * the week-start setting, and equals and hashCode span all five fields.
 */
package unnamed;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Task;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class TaskListAtDateTaskCardUiModel {
    public final TaskCardDateKey key;
    public final long stableId;
    public final TaskCardContent content;
    public final TaskPopupSnapshot popupSnapshot;
    public final TaskCardView eventSourceNode;

    public TaskListAtDateTaskCardUiModel(TaskCardDateKey key, long stableId, TaskCardContent content, TaskPopupSnapshot popupSnapshot, TaskCardView eventSourceNode) {
        // Only eventSourceNode is null-checked here.
        eventSourceNode.getClass();
        this.key = key;
        this.stableId = stableId;
        this.content = content;
        this.popupSnapshot = popupSnapshot;
        this.eventSourceNode = eventSourceNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TaskListAtDateTaskCardUiModel)) {
                return false;
            } else {
                TaskListAtDateTaskCardUiModel model = (TaskListAtDateTaskCardUiModel) other;
                if (!this.key.equals(model.key)) {
                    return false;
                } else if (this.stableId != model.stableId) {
                    return false;
                } else if (!this.content.equals(model.content)) {
                    return false;
                } else if (!this.popupSnapshot.equals(model.popupSnapshot)) {
                    return false;
                } else {
                    return ObjectEquality.equalsNullSafe(this.eventSourceNode, model.eventSourceNode);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        // Starts from key's hash times 31, mixes in stableId with HashCombiner.mixLong, then adds
        // the content and popup hashes, each step times 31, and ends with the source card's hash.
        result = ((HashCombiner.mixLong(this.stableId, result * 31, 31) + this.content.hashCode()) * 31 + this.popupSnapshot.hashCode()) * 31;
        return result + this.eventSourceNode.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskListAtDateTaskCardUiModel(key=" + this.key + ", stableId=" + this.stableId + ", content=" + this.content + ", popupSnapshot=" + this.popupSnapshot + ", eventSourceNode=" + this.eventSourceNode + ")";
    }

    /**
     * The card row of a task node on its date (the tasks calendar's week and month lists, built
     * off the main thread): keyed by the task and the node's date, with ListFactory.stableHash as
     * its id. The checkbox follows the node's status on that date (a quantity task keeps its add
     * icon); skip is offered, on the menu and by the flag, as the task details list offers it.
     */
    public static TaskListAtDateTaskCardUiModel of(TaskCardView card, WeekStartSnapshot weekStart) {
        DetailTaskTree tree = card.tree;
        Task task = tree.task;
        LocalDate date = card.date;
        DayOfWeek firstDay = weekStart.weekStart;
        boolean quantity = tree.isQuantityBased();
        TaskListAtDateCheckboxState checkbox;
        switch (card.status) {
            case DONE:
                // Done: a quantity task shows the inactive add icon in both slots with the
                // add-quantity action, other tasks the checked and unchecked icons with
                // cancel-done; the last flag is true.
                checkbox = quantity
                        ? new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_add_inactive, R.drawable.ic_task_checkbox_add_inactive, R.drawable.ic_card_action_add_quantity, true)
                        : new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_unchecked, R.drawable.ic_card_action_cancel_done, true);
                break;
            case SKIPPED:
                // Skipped: the skip icon, with add or unchecked as the second icon by task kind,
                // the resume action, and the flag true.
                checkbox = new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_skip, quantity ? R.drawable.ic_task_checkbox_add : R.drawable.ic_task_checkbox_unchecked, R.drawable.ic_card_action_resume, true);
                break;
            default:
                // Any other status: add icons with add-quantity for quantity tasks, otherwise
                // checked and unchecked with the done action, and the flag false.
                checkbox = quantity
                        ? new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_add, R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_add_quantity, false)
                        : new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_unchecked, R.drawable.ic_card_action_done, false);
                break;
        }
        // Skip is offered only when the tree isn't done, quit or already skipped on this date, is
        // included on the date, and either isn't enabled or isn't done on it; an enabled task
        // already done on the date gets no skip.
        boolean canSkip = !tree.isDone() && !tree.isQuit() && !tree.isSkipped(date) && tree.isIncludedOn(date, firstDay, new SingletonFactory(7))
                && (!tree.isEnabled() || !tree.isDoneOn(date, firstDay, new SingletonFactory(7)));
        // Days still open in the custom frequency's week or month, all of its done days counted.
        int remainingDays = tree.isCustomRepeating() ? tree.countLoopOccurrences(date, firstDay, false, new SingletonFactory(7)) : 0;
        // Progress and quantity value are filled only for quantity-based tasks and stay null
        // otherwise.
        Float progress = quantity ? Float.valueOf(tree.getProgressFloat(date, firstDay)) : null;
        Double quantityValue = quantity ? Double.valueOf(DetailTaskTree.progressOf(tree, date, firstDay)) : null;
        TaskCardContent content = new TaskCardContent(weekStart, tree, card.level, card.status, date, card.isLastNodeOfTheTree, card.goal.getTitle(), card.goal.getThemeColor(),
                card.hasDescendantTask, remainingDays, card.loggedSeconds, checkbox, tree.getCountOn(date), progress, quantityValue, canSkip);
        TaskPopupSnapshot popup = new TaskPopupSnapshot(task.getId(), card.goal.getId(), date, canSkip);
        // The key pairs the task id with the date, so one task shown on several dates makes
        // distinct rows.
        return new TaskListAtDateTaskCardUiModel(new TaskCardDateKey(task.getId(), date), ListFactory.stableHash(card), content, popup, card);
    }
}
