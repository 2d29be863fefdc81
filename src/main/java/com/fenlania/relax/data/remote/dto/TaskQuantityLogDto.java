/*
 * Holds one logged amount, linked by taskActionLogId, in seven private fields, with value-based
 * equals, hashCode and toString. The amount is a boxed Double, so it may be null, and it is
 * compared through Double.equals. Like Double.compare, that method matches NaN to NaN and
 * separates 0.0 from -0.0. equals and hashCode walk the fields in the same order.
 */
package com.fenlania.relax.data.remote.dto;

import java.util.Objects;

public final class TaskQuantityLogDto {

    private String id;

    private String taskActionLogId;

    private long createdAt;

    private int serverVersion;

    private Long lastUpdatedAt;

    private Boolean deleted;

    private Double loggedValue;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskQuantityLogDto)) return false;

        TaskQuantityLogDto that = (TaskQuantityLogDto) o;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(taskActionLogId, that.taskActionLogId)) return false;
        if (createdAt != that.createdAt) return false;
        if (serverVersion != that.serverVersion) return false;
        if (!Objects.equals(lastUpdatedAt, that.lastUpdatedAt))
            return false;
        if (!Objects.equals(deleted, that.deleted)) return false;
        // Double.equals compares bit patterns, so a logged 0.0 and -0.0 are not equal here.
        return Objects.equals(loggedValue, that.loggedValue);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Like id, taskActionLogId is hashed without a null guard, so both must be non-null when
        // hashCode runs.
        result = 31 * result + taskActionLogId.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + serverVersion;
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
        // Double.hashCode folds the bits as high XOR low, so a logged 1.0 adds 0x3FF00000 and null
        // adds 0.
        result = 31 * result + (loggedValue != null ? loggedValue.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TaskQuantityLogDto(" +
                "id=" + id +
                ", taskActionLogId=" + taskActionLogId +
                ", createdAt=" + createdAt +
                ", serverVersion=" + serverVersion +
                ", lastUpdatedAt=" + lastUpdatedAt +
                ", deleted=" + deleted +
                ", loggedValue=" + loggedValue +
                ')';
    }
}
