/*
 * Database request naming an updated goal; equality, hashing and text form all depend on the goal
 * id alone.
 */
package unnamed;

import java.util.UUID;

public final class GoalUpdated implements DbRequest {
    public final UUID goalId;

    public GoalUpdated(UUID uuid) {
        this.goalId = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalUpdated)) {
            return false;
        }
        // Equality uses only goalId, which matches hashCode, so two requests for the same goal
        // count as one in a hash set.
        if (!ObjectEquality.equalsNullSafe(this.goalId, ((GoalUpdated) obj).goalId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.goalId.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("GoalUpdated(goalId="), this.goalId, ')');
    }
}
