/*
 * A MoveEvent naming a load by its task UUID; two LoadTask values are equal exactly when their
 * taskIds are equal.
 */
package unnamed;

import java.util.UUID;

public final class LoadTask implements MoveEvent {
    public final UUID taskId;

    public LoadTask(UUID taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadTask)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskId, ((LoadTask) obj).taskId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals tolerates a null taskId, but this line dereferences it, so a LoadTask needs a
        // non-null id before it is hashed.
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Load(taskId="), this.taskId, ')');
    }
}
