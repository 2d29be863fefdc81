/*
 * Carries the Goal produced by a create action as a GoalResult. Equality, hash code and text form
 * all come from goal alone, so two results holding equal goals compare equal.
 */
package unnamed;

import com.fenlania.relax.domain.model.Goal;

public final class GoalCreatedResult implements GoalResult {
    public final Goal goal;

    public GoalCreatedResult(Goal goal) {
        this.goal = goal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalCreatedResult)) {
            return false;
        }
        return this.goal.equals(((GoalCreatedResult) other).goal);
    }

    public final int hashCode() {
        return this.goal.hashCode();
    }

    public final String toString() {
        String p = "Created(goal=";
        Goal goal = this.goal;
        return p + goal + ")";
    }
}
