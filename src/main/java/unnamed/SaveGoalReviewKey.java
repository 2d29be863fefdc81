/*
 * A key for one goal-review save made of a correlation id, a generation and the draft. Equality
 * needs all three to match, so the same id with another generation or draft counts as a different
 * key.
 */
package unnamed;

/**
 * Saves the review in payload; issued by the Ready route whose save status carries the same
 * correlation id.
 */
public final class SaveGoalReviewKey implements CorrelationKey {
    public final String correlationId;
    public final long generation;
    public final GoalReviewDraft payload;

    public SaveGoalReviewKey(String correlationId, long generation, GoalReviewDraft payload) {
        this.correlationId = correlationId;
        this.generation = generation;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveGoalReviewKey)) {
            return false;
        }
        SaveGoalReviewKey other = (SaveGoalReviewKey) obj;
        // The string and long comparisons run before the draft's equals. A null correlationId or
        // payload throws here.
        return correlationId.equals(other.correlationId) && generation == other.generation && payload.equals(other.payload);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, consistent with equals. For example, hashes 1, 0
        // and 2 give (1*31+0)*31+2 = 963.
        return (correlationId.hashCode() * 31 + Long.hashCode(generation)) * 31 + payload.hashCode();
    }
}
