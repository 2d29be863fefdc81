/*
 * Goal event carrying one Goal; two updates are equal when their goals are equal, and the hash and
 * text follow the goal.
 */
package unnamed;

import com.fenlania.relax.domain.model.Goal;

public final class GoalUpdate implements GoalEvent {
    public final Goal goal;

    public GoalUpdate(Goal goal) {
        this.goal = goal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Throws NullPointerException if this goal is null.
        return obj instanceof GoalUpdate && this.goal.equals(((GoalUpdate) obj).goal);
    }

    public final int hashCode() {
        return this.goal.hashCode();
    }

    public final String toString() {
        return "GoalUpdate(goal=" + this.goal + ")";
    }
}
