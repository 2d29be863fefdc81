/*
 * Value object that names the goal under which a task is to be created. Equality and hashing use
 * only goalId.
 */
package unnamed;

import java.util.UUID;

public final class CreateTask implements ActionEvent {

    public final UUID goalId;

    public CreateTask(UUID uuid) {
        // A null id throws NullPointerException here, so hashCode and toString can rely on goalId
        // being set.
        uuid.getClass();
        this.goalId = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTask)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.goalId, ((CreateTask) obj).goalId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.goalId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateTask(goalId=");
        sb.append(this.goalId);
        sb.append(')');
        return sb.toString();
    }
}
