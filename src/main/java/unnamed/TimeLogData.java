/*
 * Immutable record of one task time log: the task and log ids, the start date, start and end
 * times, total seconds, an optional title, and whether it is the current task. Value semantics
 * cover all eight fields, so two logs are equal only when every field matches.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class TimeLogData {
    public final boolean isCurrentTask;
    public final long startTime;
    public final long endTime;
    public final LocalDate startDate;
    public final int totalSeconds;
    public final UUID taskId;
    public final UUID taskTimeLogId;
    public final String taskTitle;

    public TimeLogData(UUID taskId, UUID taskTimeLogId, LocalDate startDate, long startTime, long endTime, int totalSeconds, String taskTitle, boolean isCurrentTask) {
        // Only the two UUIDs are checked here; equals calls startDate.equals directly and so
        // relies on a non-null startDate.
        taskId.getClass();
        taskTimeLogId.getClass();
        this.taskId = taskId;
        this.taskTimeLogId = taskTimeLogId;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalSeconds = totalSeconds;
        this.taskTitle = taskTitle;
        this.isCurrentTask = isCurrentTask;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeLogData)) {
            return false;
        }
        TimeLogData timeLogData = (TimeLogData) other;
        // Times compare by exact long value, and the title compares null-safely, so two untitled
        // logs with matching fields are equal.
        return ObjectEquality.equalsNullSafe(this.taskId, timeLogData.taskId) && ObjectEquality.equalsNullSafe(this.taskTimeLogId, timeLogData.taskTimeLogId) && this.startDate.equals(timeLogData.startDate) && this.startTime == timeLogData.startTime && this.endTime == timeLogData.endTime && this.totalSeconds == timeLogData.totalSeconds && ObjectEquality.equalsNullSafe(this.taskTitle, timeLogData.taskTitle) && this.isCurrentTask == timeLogData.isCurrentTask;
    }

    public final int hashCode() {
        // The hash folds the fields in constructor order with multiplier 31; the title contributes
        // 0 when null, and isCurrentTask is added last without a further multiply.
        int hashCode = ErrorReporter.combineUuid(this.taskId.hashCode() * 31, 31, this.taskTimeLogId);
        int hashCode2 = HashCombiner.combineObject(this.startDate, hashCode, 31);
        int hashCode3 = HashCombiner.combineLong(this.startTime, hashCode2, 31);
        int itemCount = HashCombiner.combineLong(this.endTime, hashCode3, 31);
        int hashCode4 = ErrorReporter.combineInt(this.totalSeconds, itemCount, 31);
        String str = this.taskTitle;
        return Boolean.hashCode(this.isCurrentTask) + ((hashCode4 + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeLogData(taskId=");
        sb.append(this.taskId);
        sb.append(", taskTimeLogId=");
        sb.append(this.taskTimeLogId);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", totalSeconds=");
        sb.append(this.totalSeconds);
        sb.append(", taskTitle=");
        sb.append(this.taskTitle);
        sb.append(", isCurrentTask=");
        // ErrorReporter.appendField finishes the text with isCurrentTask and the closing
        // parenthesis.
        return ErrorReporter.appendField(sb, this.isCurrentTask, ')');
    }
}
