/*
 * Action event that carries the UUID of one goal. Equality and hashing depend only on that id.
 */
package unnamed;

import java.util.UUID;

public final class ConfirmMarkGoalTodo implements ActionEvent {
    public final UUID goalId;

    public ConfirmMarkGoalTodo(UUID goalId) {
        // getClass() serves as a null check, so a null goalId throws NullPointerException here.
        // This is why hashCode can dereference goalId without a guard.
        goalId.getClass();
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmMarkGoalTodo)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.goalId, ((ConfirmMarkGoalTodo) obj).goalId);
    }

    @Override
    public final int hashCode() {
        return this.goalId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendObjectAndClose(new StringBuilder("ConfirmMarkGoalTodo(goalId="), this.goalId, ')');
    }
}
