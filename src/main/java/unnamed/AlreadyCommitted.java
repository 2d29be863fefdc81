/*
 * Value type for the outcome where a goal was already committed; it serves as both a save outcome
 * and a goal result, and equality and hashing depend only on the carried goal.
 */
package unnamed;

import com.fenlania.relax.domain.model.Goal;

public final class AlreadyCommitted implements SaveOutcome, GoalResult
{
    public final Goal goal;

    public AlreadyCommitted(Goal goal)
    {
        this.goal = goal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AlreadyCommitted)) {
                return false;
            }
            AlreadyCommitted alreadyCommitted = (AlreadyCommitted) obj;
            // Goal is compared with equals, so goal must be non-null here and in hashCode,
            // otherwise both throw NullPointerException.
            if (!goal.equals(alreadyCommitted.goal)) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.goal.hashCode();
    }
    @Override
    public final String toString() {
        return "AlreadyCommitted(goal=" + goal + ")";
    }
}
