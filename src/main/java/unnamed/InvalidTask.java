/*
 * Value wrapper for a task UUID; equality and hash both follow the id.
 */
package unnamed;

import java.util.UUID;

public final class InvalidTask {
    public final UUID taskId;

    public InvalidTask(UUID taskId) {
        this.taskId = taskId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidTask)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.taskId, ((InvalidTask) obj).taskId);
    }

    public final int hashCode() {
        return this.taskId.hashCode();
    }

    /**
     * Builds the text from the Invalid(taskId= prefix, then passes the id and a closing
     * parenthesis to HashCombiner.appendAndClose.
     */
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Invalid(taskId="), this.taskId, ')');
    }
}
