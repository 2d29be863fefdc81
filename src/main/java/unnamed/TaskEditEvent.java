/*
 * Edit action for one task, equal to another edit only when their task ids are equal, hashed by
 * that id, and printed as Edit(taskId=...).
 */
package unnamed;

import java.util.UUID;

public final class TaskEditEvent implements TaskAction {
    public final UUID taskId;

    public TaskEditEvent(UUID taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identical references return true without reading taskId.
            return (obj instanceof TaskEditEvent) && this.taskId.equals(((TaskEditEvent) obj).taskId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Edit(taskId=");
        return HashCombiner.appendAndClose(sb, this.taskId, ')');
    }
}
