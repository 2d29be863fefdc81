/*
 * Key that pairs a task id with a date. It is equal only when both parts match, and its hash is 31
 * times the id hash plus the date hash.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

public final class TaskCardDateKey {
    public final LocalDate localDate;
    public final UUID taskId;

    public TaskCardDateKey(UUID taskId, LocalDate localDate) {
        // Only taskId is null-checked; a null localDate makes equals and hashCode throw.
        taskId.getClass();
        this.taskId = taskId;
        this.localDate = localDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TaskCardDateKey) {
            TaskCardDateKey taskCardDateKey = (TaskCardDateKey) obj;
            if (ObjectEquality.equalsNullSafe(this.taskId, taskCardDateKey.taskId) && this.localDate.equals(taskCardDateKey.localDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.taskId.hashCode();
        // For example, an id hash of 2 and a date hash of 5 give 2 * 31 + 5 = 67.
        return this.localDate.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskCardDateKey(taskId=");
        sb.append(this.taskId);
        sb.append(", localDate=");
        return HashCombiner.appendAndClose(sb, this.localDate, ')');
    }
}
