/*
 * Holds one task-status record and gives it value semantics: equals and hashCode cover all eight
 * fields, so records with the same contents match in hash-based collections, and toString prints
 * every field.
 */
package unnamed;

import java.util.UUID;

/**
 * A task's status as the task tree reads it, taken from TaskStatusEntity: whether and when the task
 * was done, and whether and when it was quit.
 */
public final class DueDateInfo {
    public final String userId;
    public final UUID id;
    public final UUID taskId;
    public final long createdAt;
    public final boolean isDone;
    /**
     * Null when the record carries no done date; hashCode maps a null date to 0 rather than
     * reading it.
     */
    public final Long doneDate;
    public final boolean isQuit;
    public final Long quitDate;

    public DueDateInfo(String userId, UUID id, UUID taskId, long createdAt, boolean isDone, Long doneDate, boolean isQuit, Long quitDate) {
        this.userId = userId;
        this.id = id;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.isDone = isDone;
        this.doneDate = doneDate;
        this.isQuit = isQuit;
        this.quitDate = quitDate;
    }

    /**
     * Compares the object fields through ObjectEquality.equalsNullSafe and the primitive fields
     * with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof DueDateInfo)) return false;
        DueDateInfo info = (DueDateInfo) other;
        return ObjectEquality.equalsNullSafe(userId, info.userId) && ObjectEquality.equalsNullSafe(id, info.id)
                && ObjectEquality.equalsNullSafe(taskId, info.taskId) && createdAt == info.createdAt && isDone == info.isDone
                && ObjectEquality.equalsNullSafe(doneDate, info.doneDate) && isQuit == info.isQuit
                && ObjectEquality.equalsNullSafe(quitDate, info.quitDate);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // addition; the two nullable dates add 0 when null.
        int result = userId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + taskId.hashCode();
        // Long.hashCode XORs the upper and lower 32 bits of createdAt.
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Boolean.hashCode(isDone);
        result = 31 * result + (doneDate == null ? 0 : doneDate.hashCode());
        result = 31 * result + Boolean.hashCode(isQuit);
        return 31 * result + (quitDate == null ? 0 : quitDate.hashCode());
    }

    @Override
    public final String toString() {
        return "TaskStatus(userId=" + userId + ", id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", isDone=" + isDone + ", doneDate=" + doneDate + ", isQuit=" + isQuit + ", quitDate=" + quitDate + ')';
    }
}
