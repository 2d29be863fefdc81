/*
 * Immutable value class for one flattened task row. Its equals, hashCode and toString all cover
 * the same five fields, so two rows built from equal values compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * One root task as CalendarUtils.flattenTasks lists it: id, title, the goal's theme colour (null
 * without one), the number of task nodes and the owner.
 */
public final class TaskRow {
    public final UUID id;
    public final String title;
    public final Integer argb;
    public final int nodeCount;
    public final String userId;

    public TaskRow(UUID id, String title, Integer argb, int nodeCount, String userId) {
        this.id = id;
        this.title = title;
        this.argb = argb;
        this.nodeCount = nodeCount;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskRow)) {
            return false;
        }
        TaskRow other = (TaskRow) obj;
        // argb goes through Objects.equals, so two rows with no theme colour (both null) are
        // equal, while a null colour and a set one differ. nodeCount is a primitive and is
        // compared with ==.
        return Objects.equals(this.id, other.id) && Objects.equals(this.title, other.title) && Objects.equals(this.argb, other.argb)
                && this.nodeCount == other.nodeCount && Objects.equals(this.userId, other.userId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.title, this.argb, this.nodeCount, this.userId);
    }

    @Override
    public final String toString() {
        return "TaskRow(id=" + this.id + ", title=" + this.title + ", argb=" + this.argb + ", nodeCount=" + this.nodeCount + ", userId=" + this.userId + ")";
    }
}
