/*
 * Immutable action event that carries the UUID of the task a time log should be added to; equality
 * and hashing use that UUID alone.
 */
package unnamed;

import java.util.UUID;

public final class AddTimeLog implements ActionEvent {
    public final UUID taskId;

    public AddTimeLog(UUID uuid) {
        // Calling getClass on the argument throws NullPointerException for a null id, so taskId is
        // never null after construction.
        uuid.getClass();
        this.taskId = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddTimeLog)) {
            return false;
        }
        AddTimeLog addTimeLog = (AddTimeLog) obj;
        return ObjectEquality.equalsNullSafe(this.taskId, addTimeLog.taskId);
    }

    public final int hashCode() {
        return this.taskId.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("AddTimeLog(taskId="), this.taskId, ')');
    }
}
