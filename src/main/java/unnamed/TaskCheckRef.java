package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * A root task of a goal, as the widgets look it up: the goal's id and the task's id.
 */
public final class TaskCheckRef {
    public final UUID goalId;
    public final UUID taskId;

    public TaskCheckRef(UUID goalId, UUID taskId) {
        this.goalId = goalId;
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskCheckRef)) {
            return false;
        }
        TaskCheckRef that = (TaskCheckRef) other;
        return Objects.equals(goalId, that.goalId) && Objects.equals(taskId, that.taskId);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(goalId) * 31 + Objects.hashCode(taskId);
    }
}
