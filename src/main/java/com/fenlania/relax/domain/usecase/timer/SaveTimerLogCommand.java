/*
 * Holds, immutably, the eight values needed to save one timer log: the owning user, the log id,
 * the task id, a creation timestamp, a calendar date, start and end values and a total in seconds.
 * copyWithIdAndCreatedAt derives a new command that differs only in id and createdAt. equals,
 * hashCode and toString each cover all eight fields.
 */
package com.fenlania.relax.domain.usecase.timer;

import unnamed.ObjectEquality;
import java.time.LocalDate;
import java.util.UUID;

import unnamed.WidgetRenderUtils;

/**
 * Command for saving a timer log.
 */
public final class SaveTimerLogCommand {
    private final String userId;
    private final UUID id;
    private final UUID taskId;
    private final long createdAt;
    private final LocalDate date;
    private final long startDate;
    private final long endDate;
    private final int totalSeconds;

    public SaveTimerLogCommand(String userId, UUID id, UUID taskId, long createdAt, LocalDate date, long startDate, long endDate, int totalSeconds) {
        this.userId = userId;
        this.id = id;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.totalSeconds = totalSeconds;
    }

    /**
     * Builds a new command rather than mutating the given one. userId, taskId, date, startDate,
     * endDate and totalSeconds are taken from command, and only id and createdAt come from the
     * arguments. So a command with id A and createdAt 100, copied with (B, 200), keeps every other
     * value unchanged.
     */
    public static SaveTimerLogCommand copyWithIdAndCreatedAt(SaveTimerLogCommand command, UUID id, long createdAt) {
        String userId = command.userId;
        UUID taskId = command.taskId;
        LocalDate date = command.date;
        return new SaveTimerLogCommand(userId, id, taskId, createdAt, date, command.startDate, command.endDate, command.totalSeconds);
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final LocalDate getDate() {
        return date;
    }

    public final long getEndDate() {
        return endDate;
    }

    public final UUID getId() {
        return id;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Reference fields go through a null-safe comparison and primitives through ==.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveTimerLogCommand)) {
            return false;
        }
        SaveTimerLogCommand other = (SaveTimerLogCommand) obj;
        if (!ObjectEquality.equalsNullSafe(userId, other.userId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(id, other.id)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(taskId, other.taskId)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(date, other.date)) {
            return false;
        }
        if (startDate != other.startDate) {
            return false;
        }
        return endDate == other.endDate && totalSeconds == other.totalSeconds;
    }

    public final long getStartDate() {
        return startDate;
    }

    public final UUID getTaskId() {
        return taskId;
    }

    public final int getTotalSeconds() {
        return totalSeconds;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31, in the same order as equals. userId has to be
        // non-null here because its hashCode() is called directly, while a null date contributes 0
        // below.
        int result = WidgetRenderUtils.hashObject(WidgetRenderUtils.hashObject(userId.hashCode() * 31, 31, id), 31, taskId);
        result = WidgetRenderUtils.combineHash(createdAt, result, 31);
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        result = WidgetRenderUtils.combineHash(startDate, result, 31);
        result = WidgetRenderUtils.combineHash(endDate, result, 31);
        // totalSeconds is added last, without a further multiply.
        return Integer.hashCode(totalSeconds) + result;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public final String toString() {
        return "SaveTimerLogCommand(userId=" + userId + ", id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", date=" + date + ", startDate=" + startDate + ", endDate=" + endDate + ", totalSeconds=" + totalSeconds + ")";
    }
}
