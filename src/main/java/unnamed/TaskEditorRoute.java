/*
 * Identifies which task editor screen to open: an edit mode plus optional task and goal ids,
 * compared as a value.
 */
package unnamed;

import java.util.UUID;

public final class TaskEditorRoute {
    public final EditMode operation;
    public final UUID taskId;
    public final UUID goalId;

    public TaskEditorRoute(EditMode operation, UUID taskId, UUID goalId) {
        this.operation = operation;
        this.taskId = taskId;
        this.goalId = goalId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskEditorRoute)) {
            return false;
        }
        TaskEditorRoute other = (TaskEditorRoute) obj;
        // The operation is compared by identity, while the two ids use null-safe equality.
        if (this.operation != other.operation) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskId, other.taskId)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.goalId, other.goalId);
    }

    public int hashCode() {
        int _hashCode = this.operation.hashCode() * 31;
        UUID uuid = this.taskId;
        int _hashCodeTaskId = _hashCode + (uuid == null ? 0 : uuid.hashCode());
        UUID uuid2 = this.goalId;

        // A null id counts as 0, so hash = (operation * 31 + task) * 31 + goal; with both ids null
        // it is the operation hash times 961.
        return _hashCodeTaskId * 31 + (uuid2 != null ? uuid2.hashCode() : 0);
    }

    public String toString() {
        // Prints the operation, then the task id, then the goal id.
        return HashCombiner.finishWithObject(new StringBuilder("TaskEditorRouteIdentity(operation=")
                .append(this.operation).append(", taskId=").append(this.taskId)
                .append(", goalId="), this.goalId, ')');
    }
}
