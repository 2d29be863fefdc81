/*
 * Value object for a request to delete one goal, identified by its UUID. Two events are equal when
 * their goal ids are equal, and toString prints Delete(goalId=...).
 */
package unnamed;

import java.util.UUID;

public final class DeleteGoalEvent implements GoalsAction {
    public final UUID goalId;

    public DeleteGoalEvent(UUID uuid) {
        this.goalId = uuid;
    }

    @Override
    public boolean equals(Object object) {
        block3: {
            block2: {
                if (this == object) break block2;
                if (!(object instanceof DeleteGoalEvent)) break block3;
                DeleteGoalEvent deleteGoalEvent = (DeleteGoalEvent)object;
                if (!ObjectEquality.areEqual(this.goalId, deleteGoalEvent.goalId)) break block3;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the UUID's own hash, so equal ids hash alike; a null goalId makes this throw
        // NullPointerException.
        return this.goalId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Delete(goalId=");
        stringBuilder.append(this.goalId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
