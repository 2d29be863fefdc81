/*
 * Immutable action event asking to edit the goal with the given UUID. Two events are equal exactly
 * when their ids are.
 */
package unnamed;

import java.util.UUID;

public final class EditGoal implements ActionEvent {

    public final UUID goalId;

    public EditGoal(UUID goalId) {
        this.goalId = goalId;
    }

    public boolean equals(Object method) {
        if (this == method) {
            return true;
        }
        if (!(method instanceof EditGoal)) {
            return false;
        }
        EditGoal action = (EditGoal) method;
        return ObjectEquality.areEqual(this.goalId, action.goalId);
    }

    public int hashCode() {
        // Calls goalId.hashCode directly, so hashing needs a non-null id even though equals goes
        // through ObjectEquality.areEqual.
        return this.goalId.hashCode();
    }

    public String toString() {
        return "EditGoal(goalId=" + this.goalId + ')';
    }
}
