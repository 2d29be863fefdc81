/*
 * Value object wrapping one goal UUID; equality, hashing and string form all come from that UUID.
 */
package unnamed;

import java.util.UUID;

public final class GoalReviewRouteIdentity {
    public final UUID goalId;

    public GoalReviewRouteIdentity(UUID uuid) {
        this.goalId = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // A null goalId throws NullPointerException here and in hashCode.
        return obj instanceof GoalReviewRouteIdentity && this.goalId.equals(((GoalReviewRouteIdentity) obj).goalId);
    }

    public final int hashCode() {
        return this.goalId.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendClosing(new StringBuilder("GoalReviewRouteIdentity(goalId="), this.goalId, ')');
    }
}
