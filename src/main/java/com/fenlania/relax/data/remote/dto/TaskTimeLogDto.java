/*
 * Holds one time-log entry for a task as a plain value object with ten private fields. equals
 * compares the fields one by one, hashCode folds them into a 31-based hash in the same order, and
 * toString prints them in declaration order. Because equals and hashCode read the same fields, any
 * two instances that compare equal also hash equal.
 */
package com.fenlania.relax.data.remote.dto;

import unnamed.ObjectEquality;

public final class TaskTimeLogDto {

    private String id;

    private String taskId;

    /**
     * This is a primitive long, so equals compares it with != and hashCode boxes it. Long.hashCode
     * XORs the upper and lower 32 bits, so a value of 5 contributes 5.
     */
    private long createdAt;

    private int serverVersion;

    /**
     * Boxed, so it may be null; equals handles null, and hashCode adds 0 for it.
     */
    private Long lastUpdatedAt;

    /**
     * A boxed Boolean, so null is a third state beside true and false; a null value hashes to 0.
     */
    private Boolean deleted;

    private String dateString;

    private long startDate;

    private long endDate;

    private int totalSeconds;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof acts as an exact type check here.
        if (!(other instanceof TaskTimeLogDto)) return false;
        TaskTimeLogDto taskTimeLogDto = (TaskTimeLogDto) other;
        if (!ObjectEquality.areEqual(id, taskTimeLogDto.id)) return false;
        if (!ObjectEquality.areEqual(taskId, taskTimeLogDto.taskId)) return false;
        if (createdAt != taskTimeLogDto.createdAt) return false;
        if (serverVersion != taskTimeLogDto.serverVersion) return false;
        if (!ObjectEquality.areEqual(lastUpdatedAt, taskTimeLogDto.lastUpdatedAt)) return false;
        if (!ObjectEquality.areEqual(deleted, taskTimeLogDto.deleted)) return false;
        if (!ObjectEquality.areEqual(dateString, taskTimeLogDto.dateString)) return false;
        if (startDate != taskTimeLogDto.startDate) return false;
        if (endDate != taskTimeLogDto.endDate) return false;
        return totalSeconds == taskTimeLogDto.totalSeconds;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The hash starts at 0, so id's hash becomes the seed. Each later field multiplies the
        // running value by 31 before adding its own hash.
        result += id.hashCode();
        result = 31 * result + taskId.hashCode();
        result = 31 * result + ((Long) createdAt).hashCode();
        result = 31 * result + ((Integer) serverVersion).hashCode();
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 31 * result + dateString.hashCode();
        result = 31 * result + ((Long) startDate).hashCode();
        result = 31 * result + ((Long) endDate).hashCode();
        result = 31 * result + ((Integer) totalSeconds).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TaskTimeLogDto(id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", serverVersion=" + serverVersion + ", lastUpdatedAt=" + lastUpdatedAt + ", deleted=" + deleted + ", dateString=" + dateString + ", startDate=" + startDate + ", endDate=" + endDate + ", totalSeconds=" + totalSeconds + ')';
    }
}
