package unnamed;

import java.util.UUID;

/**
 * An editor's terminal result: a task was created. The editor outbox stores it as "task_created"
 * with the task id in the goal id column (AppUtils2.encodeEditorEvent/decodeEditorEvent).
 */
public final class TaskCreated implements DbRequest {
    public final UUID taskId;

    public TaskCreated(UUID taskId) {
        taskId.getClass();
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TaskCreated && this.taskId.equals(((TaskCreated) other).taskId);
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskCreated(taskId=" + this.taskId + ")";
    }
}
