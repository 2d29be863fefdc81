/*
 * Identifies one time log by its task id and log id, and gives the pair value semantics, so equal
 * pairs compare and hash alike.
 */
package unnamed;

import java.util.UUID;

/** The existing time log timeLogId of task taskId. */
public final class EditTarget implements TaskRef {
    public final UUID taskId;
    public final UUID timeLogId;

    public EditTarget(UUID taskId, UUID timeLogId) {
        this.taskId = taskId;
        this.timeLogId = timeLogId;
    }

    @Override
    public final UUID getTaskId() {
        return this.taskId;
    }

    public final UUID getTimeLogId() {
        return this.timeLogId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditTarget)) {
            return false;
        }
        EditTarget that = (EditTarget) other;
        // Both ids must match; instanceof is false for null, so null returns false above.
        return this.taskId.equals(that.taskId) && this.timeLogId.equals(that.timeLogId);
    }

    @Override
    public final int hashCode() {
        // Result is the taskId hash times 31 plus the timeLogId hash, so swapping the two ids
        // usually changes the value.
        return this.taskId.hashCode() * 31 + this.timeLogId.hashCode();
    }

    @Override
    public final String toString() {
        return "EditTarget(taskId=" + this.taskId + ", timeLogId=" + this.timeLogId + ")";
    }
}
