/*
 * Action that asks for a goal review to be loaded. It carries a correlation id, a generation
 * number and the goal id, and equality, hashing and text form cover all three.
 */
package unnamed;

import java.util.UUID;

public final class LoadGoalReview implements GoalReviewAction, CorrelationKey {
    public final String correlationId;
    public final long generation;
    public final UUID goalId;

    public LoadGoalReview(String str, long j, UUID uuid) {
        this.correlationId = str;
        this.generation = j;
        this.goalId = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadGoalReview)) {
            return false;
        }
        LoadGoalReview loadGoalReview = (LoadGoalReview) obj;
        // All three fields must match, so two loads that differ only in generation are unequal.
        if (!this.correlationId.equals(loadGoalReview.correlationId) || this.generation != loadGoalReview.generation || !this.goalId.equals(loadGoalReview.goalId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // combineLong gets the correlation id hash times 31 together with the generation, and the
        // goal id hash is added last, so each field that equals checks also affects the hash.
        return this.goalId.hashCode() + HashCombiner.combineLong(this.generation, this.correlationId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("LoadGoalReview(correlationId=").append(this.correlationId).append(", generation=").append(this.generation)
                .append(", goalId="), this.goalId, ')');
    }
}
