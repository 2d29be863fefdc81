/*
 * A trigger event that names one task by its string id. Equality and hashing use only that id.
 */
package unnamed;

public final class TaskId implements TriggerEvent {
    public final String taskId;

    public TaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the ids with equals, so taskId must be non-null, and two events are equal when
        // their id text matches.
        return (obj instanceof TaskId) && this.taskId.equals(((TaskId) obj).taskId);
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Task(taskId="), this.taskId, ')');
    }
}
