/*
 * Immutable action naming the goal to edit. Equality, hash and text form depend only on goalId,
 * which the constructor rejects through getClass() when it is null.
 */
package unnamed;

import java.util.UUID;

public final class EditGoalAction implements GoalAction {
    public final UUID goalId;

    public EditGoalAction(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EditGoalAction) && ObjectEquality.areEqual(this.goalId, ((EditGoalAction) other).goalId);
    }

    @Override
    public final int hashCode() {
        return this.goalId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("EditGoal(goalId="), this.goalId, ')');
    }
}
