/*
 * GoalListEvent announcing that the goal with goalId was created; equality and hash depend on
 * goalId alone.
 */
package unnamed;

import java.util.UUID;

public final class GoalCreatedEvent implements GoalListEvent {
    public final UUID goalId;

    public GoalCreatedEvent(UUID goalId) {
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GoalCreatedEvent)) {
                return false;
            } else {
                return this.goalId.equals(((GoalCreatedEvent) other).goalId);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.goalId.hashCode();
    }

    @Override
    public final String toString() {
        // HashCombiner.closeWith is given the "Created(goalId=" prefix, the goal id and ')' to
        // finish the text.
        return HashCombiner.closeWith(new StringBuilder("Created(goalId="), this.goalId, ')');
    }
}
