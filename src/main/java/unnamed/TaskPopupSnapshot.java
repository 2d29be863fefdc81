package unnamed;

import java.time.LocalDate;
import java.util.UUID;

/**
 * What a task-list-at-date card's long-press menu acts on (TaskListAtDateTaskCardUiModel's
 * popupSnapshot): the task, its goal and the card's date, and whether the skip item shows.
 * DialogActionListener opens the editor and the timer by taskId, the time-log editor by taskId and
 * date, and the goal's details by goalId.
 */
public final class TaskPopupSnapshot {
    public final UUID taskId;
    public final UUID goalId;
    public final LocalDate date;
    public final boolean canSkip;

    public TaskPopupSnapshot(UUID taskId, UUID goalId, LocalDate date, boolean canSkip) {
        taskId.getClass();
        date.getClass();
        this.taskId = taskId;
        this.goalId = goalId;
        this.date = date;
        this.canSkip = canSkip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskPopupSnapshot)) {
            return false;
        }
        TaskPopupSnapshot other = (TaskPopupSnapshot) obj;
        return ObjectEquality.equalsNullSafe(this.taskId, other.taskId) && ObjectEquality.equalsNullSafe(this.goalId, other.goalId)
                && this.date.equals(other.date) && this.canSkip == other.canSkip;
    }

    @Override
    public final int hashCode() {
        int result = this.taskId.hashCode() * 31;
        result = (result + (this.goalId == null ? 0 : this.goalId.hashCode())) * 31;
        return (result + this.date.hashCode()) * 31 + Boolean.hashCode(this.canSkip);
    }

    @Override
    public final String toString() {
        return "TaskPopupSnapshot(taskId=" + this.taskId + ", goalId=" + this.goalId + ", date=" + this.date + ", canSkip=" + this.canSkip + ")";
    }
}
