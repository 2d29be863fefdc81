/*
 * A value object describing an expected task action log: an id, a creation time, an optional
 * last-update time, done and skipped flags, and a check-in count. equals checks the fields one by
 * one and returns false at the first difference. hashCode combines the same six fields in the same
 * order.
 */
package unnamed;

import java.util.UUID;

public final class TaskActionExpectedLog {
    public final UUID id;
    public final long createdAt;
    public final Long lastUpdatedAt;
    public final boolean isSimpleDone;
    public final boolean isSkipped;
    public final int checkInCount;

    /**
     * The constructor takes checkInCount first and id fourth, which differs from the field order.
     * createdAt is a primitive long and lastUpdatedAt a boxed Long, so only the second can be
     * null.
     */
    public TaskActionExpectedLog(int checkInCount, long createdAt, Long lastUpdatedAt, UUID id, boolean isSimpleDone, boolean isSkipped) {
        this.id = id;
        this.createdAt = createdAt;
        this.lastUpdatedAt = lastUpdatedAt;
        this.isSimpleDone = isSimpleDone;
        this.isSkipped = isSkipped;
        this.checkInCount = checkInCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaskActionExpectedLog)) {
            return false;
        }
        TaskActionExpectedLog other = (TaskActionExpectedLog) object;
        if (!ObjectEquality.equalsNullSafe(this.id, other.id)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        // lastUpdatedAt is compared through ObjectEquality because it may be null.
        if (!ObjectEquality.equalsNullSafe(this.lastUpdatedAt, other.lastUpdatedAt)) {
            return false;
        }
        if (this.isSimpleDone != other.isSimpleDone) {
            return false;
        }
        if (this.isSkipped != other.isSkipped) {
            return false;
        }
        // checkInCount is the last field checked; reaching this line means the other five fields
        // already matched.
        return this.checkInCount == other.checkInCount;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null for hashing.
        int result = this.id.hashCode() * 31;
        int result2 = HashCombiner.combine(this.createdAt, result, 31);
        Long l = this.lastUpdatedAt;
        // A null lastUpdatedAt adds 0 before the two flags are mixed in, first isSimpleDone and
        // then isSkipped.
        int result3 = HashCombiner.combine(this.isSkipped, HashCombiner.combine(this.isSimpleDone, (result2 + (l == null ? 0 : l.hashCode())) * 31, 31), 31);
        return Integer.hashCode(this.checkInCount) + result3;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("TaskActionExpectedLog(id=").append(this.id)
                .append(", createdAt=").append(this.createdAt).append(", lastUpdatedAt=").append(this.lastUpdatedAt)
                .append(", isSimpleDone=").append(this.isSimpleDone).append(", isSkipped=").append(this.isSkipped)
                .append(", checkInCount="), this.checkInCount, ')');
    }
}
