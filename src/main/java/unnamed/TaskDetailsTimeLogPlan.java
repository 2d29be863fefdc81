/*
 * An immutable record of one time log for a task: ids, date, start and end times, total seconds,
 * title, and whether it is the current task. It has value-style equality, hashing and toString.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class TaskDetailsTimeLogPlan {
    public final UUID taskId;
    public final UUID taskTimeLogId;
    public final LocalDate date;
    public final long startTime;
    public final long endTime;
    public final int totalSeconds;
    public final String taskTitle;
    public final boolean isCurrentTask;

    public TaskDetailsTimeLogPlan(UUID taskId, UUID taskTimeLogId, LocalDate date, long startTime, long endTime, int totalSeconds, String taskTitle, boolean isCurrentTask) {
        this.taskId = taskId;
        this.taskTimeLogId = taskTimeLogId;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalSeconds = totalSeconds;
        this.taskTitle = taskTitle;
        this.isCurrentTask = isCurrentTask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TaskDetailsTimeLogPlan) {
            TaskDetailsTimeLogPlan taskDetailsTimeLogPlan = (TaskDetailsTimeLogPlan) obj;
            // Every field takes part in equality. The ids and title are compared null-safely, but
            // date is compared with equals directly, so it must not be null.
            if (ObjectEquality.equalsNullSafe(this.taskId, taskDetailsTimeLogPlan.taskId) && ObjectEquality.equalsNullSafe(this.taskTimeLogId, taskDetailsTimeLogPlan.taskTimeLogId) && this.date.equals(taskDetailsTimeLogPlan.date) && this.startTime == taskDetailsTimeLogPlan.startTime && this.endTime == taskDetailsTimeLogPlan.endTime && this.totalSeconds == taskDetailsTimeLogPlan.totalSeconds && ObjectEquality.equalsNullSafe(this.taskTitle, taskDetailsTimeLogPlan.taskTitle) && this.isCurrentTask == taskDetailsTimeLogPlan.isCurrentTask) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is chained with factor 31 through all eight fields in declaration order.
        // taskId.hashCode is called directly, so a null taskId fails here even though equals
        // tolerates it.
        int combineUuid = ErrorReporter.combineUuid(this.taskId.hashCode() * 31, 31, this.taskTimeLogId);
        int combineObject = HashCombiner.combineObject(this.date, combineUuid, 31);
        int combineLong = HashCombiner.combineLong(this.startTime, combineObject, 31);
        int combineLong2 = HashCombiner.combineLong(this.endTime, combineLong, 31);
        int combineInt = ErrorReporter.combineInt(this.totalSeconds, combineLong2, 31);
        String str = this.taskTitle;
        // A null title adds 0 before the final step. The boolean's hash is added last, without a
        // further multiply.
        return Boolean.hashCode(this.isCurrentTask) + ((combineInt + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The output lists every field as name=value in declaration order. For example:
        // "TaskDetailsTimeLogPlan(taskId=..., ..., isCurrentTask=true)".
        StringBuilder sb = new StringBuilder("TaskDetailsTimeLogPlan(taskId=");
        sb.append(this.taskId);
        sb.append(", taskTimeLogId=");
        sb.append(this.taskTimeLogId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", totalSeconds=");
        sb.append(this.totalSeconds);
        sb.append(", taskTitle=");
        sb.append(this.taskTitle);
        sb.append(", isCurrentTask=");
        return ErrorReporter.finishString(sb, this.isCurrentTask, ')');
    }
}
