/*
 * A goal identifier wrapping one required goal UUID. Equality, the hash and the text form depend
 * only on that id.
 */
package unnamed;

import java.util.UUID;

public final class MarkGoalTodo implements GoalIdentifier {

    public final UUID goalId;

    /**
     * getClass throws NullPointerException for a null uuid, so the final goalId is never null.
     */
    public MarkGoalTodo(UUID uuid) {
        uuid.getClass();
        this.goalId = uuid;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MarkGoalTodo)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.goalId, ((MarkGoalTodo)object).goalId);
    }

    @Override
    public final int hashCode() {
        return this.goalId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarkGoalTodo(goalId=");
        return HashCombiner.appendAndClose(sb, this.goalId, ')');
    }
}
