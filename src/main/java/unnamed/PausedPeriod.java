/*
 * Holds one pause span of a goal as a value whose equals, hashCode and toString cover the same
 * seven final fields, any of which may be null except the two primitives. contains checks a single
 * day against the span with both bounds inclusive, so a caller can test each calendar day against
 * it directly.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

/**
 * A period in which a goal is paused (CalendarUtils.toTaskWithDetails builds it from a
 * PausedPeriodEntity).
 */
public final class PausedPeriod {
    public final String userId;
    public final UUID id;
    public final UUID goalId;
    public final long createdAt;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final int dataType;

    public PausedPeriod(String userId, UUID id, UUID goalId, long createdAt, LocalDate startDate, LocalDate endDate, int dataType) {
        this.userId = userId;
        this.id = id;
        this.goalId = goalId;
        this.createdAt = createdAt;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dataType = dataType;
    }

    /**
     * Without a start date the period holds no day; without an end date it is open-ended.
     */
    public final boolean contains(LocalDate date) {
        // The start bound is inclusive, since isBefore is false for startDate itself; the date
        // passed in must not be null, as isBefore is called on it.
        if (this.startDate == null || date.isBefore(this.startDate)) {
            return false;
        }
        // The end bound is inclusive as well: !isAfter accepts the end date itself.
        return this.endDate == null || !date.isAfter(this.endDate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausedPeriod)) {
            return false;
        }
        PausedPeriod that = (PausedPeriod) other;
        // Nullable fields compare through equalsNullSafe, so two nulls match; createdAt and
        // dataType compare as primitives.
        return ObjectEquality.equalsNullSafe(this.userId, that.userId) && ObjectEquality.equalsNullSafe(this.id, that.id)
                && ObjectEquality.equalsNullSafe(this.goalId, that.goalId) && this.createdAt == that.createdAt
                && ObjectEquality.equalsNullSafe(this.startDate, that.startDate) && ObjectEquality.equalsNullSafe(this.endDate, that.endDate)
                && this.dataType == that.dataType;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and a null field adds 0, so equal objects under equals always
        // give equal hashes.
        int result = this.userId == null ? 0 : this.userId.hashCode();
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.goalId == null ? 0 : this.goalId.hashCode());
        // Long.hashCode folds the high and low 32 bits of createdAt into one int.
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
        return result * 31 + this.dataType;
    }

    @Override
    public final String toString() {
        return "PausedPeriod(userId=" + this.userId + ", id=" + this.id + ", goalId=" + this.goalId + ", createdAt=" + this.createdAt
                + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", dataType=" + this.dataType + ")";
    }
}
