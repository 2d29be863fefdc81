/*
 * Immutable request value carrying a task UUID, a time-log count and an active flag as an
 * AddTimeLogRequest. equals, hashCode and toString each cover all three fields, so equal requests
 * collapse in hash-based collections.
 */
package unnamed;

import java.util.UUID;

public final class AddTimeLogParams implements AddTimeLogRequest {
    public final UUID taskId;
    public final int timeLogCount;
    public final boolean isActive;

    public AddTimeLogParams(final UUID uuid, final int timeLogCount, final boolean isActive) {
        this.timeLogCount = timeLogCount;
        this.isActive = isActive;
        this.taskId = uuid;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddTimeLogParams)) {
            return false;
        }
        final AddTimeLogParams addTimeLogParams = (AddTimeLogParams) o;
        // The two primitives compare with ==, and taskId goes through
        // ObjectEquality.equalsNullSafe.
        return ObjectEquality.equalsNullSafe(this.taskId, addTimeLogParams.taskId) && this.timeLogCount == addTimeLogParams.timeLogCount && this.isActive == addTimeLogParams.isActive;
    }

    @Override
    public final int hashCode() {
        // Calls taskId.hashCode() directly, so a null taskId throws NullPointerException here.
        return Boolean.hashCode(this.isActive) + ErrorReporter.combineInt(this.timeLogCount, this.taskId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed text starts with AddTimeLog( rather than the class name.
        return ErrorReporter.appendBooleanAndClose(new StringBuilder("AddTimeLog(taskId=").append(this.taskId).append(", timeLogCount=").append(this.timeLogCount)
                .append(""), this.isActive, ')');
    }
}
