/*
 * Action value naming a goal to load along with a correlation id. Both fields are checked at
 * construction, so equals, hashCode and toString can use them directly.
 */
package unnamed;

import java.util.UUID;

public final class LoadGoal2 implements GoalAction {
    public final String correlationId;
    public final UUID goalId;

    public LoadGoal2(String correlationId, UUID goalId) {
        // getClass() throws NullPointerException on a null argument, so an instance never holds
        // nulls.
        correlationId.getClass();
        goalId.getClass();
        this.correlationId = correlationId;
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadGoal2)) {
            return false;
        }
        LoadGoal2 loadGoal2 = (LoadGoal2) obj;
        if (!ObjectEquality.equalsNullSafe(this.correlationId, loadGoal2.correlationId) || !ObjectEquality.equalsNullSafe(this.goalId, loadGoal2.goalId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as the correlation id hash times 31 plus the goal id hash. This uses the same
        // two fields that equals compares.
        return this.goalId.hashCode() + (this.correlationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Printed with the name LoadGoal, as in LoadGoal(correlationId=…, goalId=…).
        return HashCombiner.appendAndClose(new StringBuilder("LoadGoal(correlationId=").append(this.correlationId).append(", goalId="), this.goalId, ')');
    }
}
