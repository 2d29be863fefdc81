/*
 * Immutable value describing a task card popup: its task id, an optional title and three flags.
 * Equality, hashing and text are all built from these five fields.
 */
package unnamed;

import java.util.UUID;

public final class TaskCardPopupSnapshot {

    public final UUID taskId;
    public final String title;
    public final boolean canSkip;
    public final boolean isDone;
    public final boolean isQuit;

    public TaskCardPopupSnapshot(UUID taskId, String title, boolean canSkip, boolean isDone, boolean isQuit) {
        // taskId must be non-null; title may be null and is compared, hashed and printed
        // null-safely.
        taskId.getClass();
        this.taskId = taskId;
        this.title = title;
        this.canSkip = canSkip;
        this.isDone = isDone;
        this.isQuit = isQuit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskCardPopupSnapshot)) {
            return false;
        }
        TaskCardPopupSnapshot taskCardPopupSnapshot = (TaskCardPopupSnapshot) obj;
        return ObjectEquality.equalsNullSafe(this.taskId, taskCardPopupSnapshot.taskId) && ObjectEquality.equalsNullSafe(this.title, taskCardPopupSnapshot.title) && this.canSkip == taskCardPopupSnapshot.canSkip && this.isDone == taskCardPopupSnapshot.isDone && this.isQuit == taskCardPopupSnapshot.isQuit;
    }

    @Override
    public final int hashCode() {
        // The hash starts from taskId's hash times 31, adds title's hash (0 when null) and
        // multiplies by 31. It then folds canSkip and then isDone through HashCombiner.combine
        // with 31, and adds isQuit's Boolean hash.
        int iHashCode = this.taskId.hashCode() * 31;
        String str = this.title;
        return Boolean.hashCode(this.isQuit) + HashCombiner.combine(HashCombiner.combine((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.canSkip), 31, this.isDone);
    }

    @Override
    public final String toString() {
        // The printed prefix is TaskDetailsTaskCardPopupSnapshot, not this class's simple name.
        StringBuilder sb = new StringBuilder("TaskDetailsTaskCardPopupSnapshot(taskId=");
        sb.append(this.taskId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", canSkip=");
        sb.append(this.canSkip);
        sb.append(", isDone=");
        sb.append(this.isDone);
        sb.append(", isQuit=");
        return ErrorReporter.finishString(sb, this.isQuit, ')');
    }
}
