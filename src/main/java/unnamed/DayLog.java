/*
 * An immutable value record of one task's log for one date: equals compares all nine fields, and
 * hashCode folds the same fields in the same order with the multiplier 31, so equal logs always
 * hash alike.
 */
package unnamed;

import java.time.LocalDate;
import java.util.UUID;

/**
 * One task's action log for a day: whether it was done simply or skipped, and how many check-ins
 * it holds. TaskUtils builds it from the stored TaskActionLog; the task tree finds it by date.
 */
public final class DayLog {
    public final String userId;
    public final UUID id;
    public final UUID taskId;
    public final long createdAt;
    /**
     * Null when the log was never changed; DayLogComparator then orders by createdAt instead.
     */
    public final Long updatedAt;
    public final LocalDate date;
    public final boolean done;
    public final boolean skipped;
    public final int count;

    public DayLog(String userId, UUID id, UUID taskId, long createdAt, Long updatedAt, LocalDate date, boolean done, boolean skipped, int count) {
        this.userId = userId;
        this.id = id;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.date = date;
        this.done = done;
        this.skipped = skipped;
        this.count = count;
    }

    public final UUID getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayLog)) return false;
        DayLog log = (DayLog) other;
        return ObjectEquality.equalsNullSafe(userId, log.userId) && ObjectEquality.equalsNullSafe(id, log.id)
                && ObjectEquality.equalsNullSafe(taskId, log.taskId) && createdAt == log.createdAt
                && ObjectEquality.equalsNullSafe(updatedAt, log.updatedAt) && ObjectEquality.equalsNullSafe(date, log.date)
                && done == log.done && skipped == log.skipped && count == log.count;
    }

    @Override
    public final int hashCode() {
        // userId, id and taskId are hashed with no null check, so they must be set; updatedAt and
        // date add 0 when null.
        int result = userId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + taskId.hashCode();
        // Long.hashCode folds the 64-bit timestamp into an int by xoring its high and low halves.
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = 31 * result + (date == null ? 0 : date.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so done and skipped each change
        // the result.
        result = 31 * result + Boolean.hashCode(done);
        result = 31 * result + Boolean.hashCode(skipped);
        return 31 * result + count;
    }

    @Override
    public final String toString() {
        return "DayLog(userId=" + userId + ", id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", date=" + date + ", done=" + done + ", skipped=" + skipped + ", count=" + count + ')';
    }
}
