/*
 * Holds a goal's done state as an immutable value whose equality covers all eight fields. Two
 * statuses are equal only when every field matches. Their hash codes are built from the same
 * fields in the same order, so equal statuses hash alike. The four trailing fields may be null;
 * userId, id and goalId are treated as always present.
 */
package unnamed;

import java.util.UUID;

/**
 * A goal's done state as the goal screens read it, taken from GoalStatusEntity: when the goal was
 * done (null while it is not) and the review left with it.
 */
public final class GoalDoneStatus {
    public final String userId;
    public final UUID id;
    public final UUID goalId;
    public final long createdAt;
    public final Long lastUpdatedAt;
    public final Long doneDate;
    public final String reviewEmoji;
    public final String reviewWords;

    public GoalDoneStatus(String userId, UUID id, UUID goalId, long createdAt, Long lastUpdatedAt, Long doneDate, String reviewEmoji, String reviewWords) {
        this.userId = userId;
        this.id = id;
        this.goalId = goalId;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.doneDate = doneDate;
        this.reviewEmoji = reviewEmoji;
        this.reviewWords = reviewWords;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalDoneStatus)) return false;
        GoalDoneStatus status = (GoalDoneStatus) other;
        // Compares createdAt, a primitive, with ==, and the other seven fields through
        // ObjectEquality.equalsNullSafe.
        return ObjectEquality.equalsNullSafe(userId, status.userId) && ObjectEquality.equalsNullSafe(id, status.id)
                && ObjectEquality.equalsNullSafe(goalId, status.goalId) && createdAt == status.createdAt
                && ObjectEquality.equalsNullSafe(lastUpdatedAt, status.lastUpdatedAt) && ObjectEquality.equalsNullSafe(doneDate, status.doneDate)
                && ObjectEquality.equalsNullSafe(reviewEmoji, status.reviewEmoji) && ObjectEquality.equalsNullSafe(reviewWords, status.reviewWords);
    }

    @Override
    public final int hashCode() {
        // userId, id and goalId are dereferenced directly here, so hashing needs all three
        // non-null; the four nullable fields below add 0 when null.
        int result = userId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + goalId.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode());
        result = 31 * result + (doneDate == null ? 0 : doneDate.hashCode());
        result = 31 * result + (reviewEmoji == null ? 0 : reviewEmoji.hashCode());
        // Each step multiplies the running hash by 31 before adding the next field, so field order
        // matters. If only reviewWords is null, the last step returns 31 times the running value.
        // Two statuses that differ only in whether doneDate is null therefore usually hash
        // differently.
        return 31 * result + (reviewWords == null ? 0 : reviewWords.hashCode());
    }

    @Override
    public final String toString() {
        // The output begins with the label GoalStatus( and lists all eight fields in declaration
        // order; null fields print as null.
        return "GoalStatus(userId=" + userId + ", id=" + id + ", goalId=" + goalId + ", createdAt=" + createdAt + ", lastUpdatedAt=" + lastUpdatedAt + ", doneDate=" + doneDate + ", reviewEmoji=" + reviewEmoji + ", reviewWords=" + reviewWords + ')';
    }
}
