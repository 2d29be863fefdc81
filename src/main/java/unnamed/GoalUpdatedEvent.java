/*
 * SaveResult carrying the id of an updated goal, with value equality on that id and a toString of
 * the form Updated(goalId=...).
 */
package unnamed;

import java.util.UUID;

// Result variant indicating a goal was updated.
public final class GoalUpdatedEvent implements SaveResult {
    public final UUID goalId;

    public GoalUpdatedEvent(UUID goalId) {
        // Rejects a null id with NullPointerException, so hashCode can call goalId.hashCode()
        // without a null check.
        goalId.getClass();
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GoalUpdatedEvent)) return false;
        GoalUpdatedEvent event = (GoalUpdatedEvent) o;
        return ObjectEquality.equalsNullSafe(goalId, event.goalId);
    }

    @Override
    public final int hashCode() {
        return goalId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("Updated(goalId="), goalId, ')');
    }
}
