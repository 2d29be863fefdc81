package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * The task a single-task widget instance is configured for; taskId is null while none is set.
 * Part of the snapshot a widget pass compares with the last one drawn.
 */
public final class TaskRefWithId {
    public final int widgetId;
    public final UUID taskId;

    public TaskRefWithId(int widgetId, UUID taskId) {
        this.widgetId = widgetId;
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskRefWithId)) {
            return false;
        }
        TaskRefWithId that = (TaskRefWithId) other;
        return widgetId == that.widgetId && Objects.equals(taskId, that.taskId);
    }

    @Override
    public final int hashCode() {
        return widgetId * 31 + (taskId == null ? 0 : taskId.hashCode());
    }
}
