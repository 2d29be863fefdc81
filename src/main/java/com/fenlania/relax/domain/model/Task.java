/*
 * Immutable record of a task that belongs to a goal and may be nested under another task through
 * parentTaskId. It carries a title, an optional date range, optional start and end minute values,
 * a list position, a notification flag and a nullable folded state. copyWith$default builds
 * changed copies, replacing up to five fields and choosing whether to keep the parent link. equals
 * and hashCode cover all fourteen instance fields, so any change, even to orderIndex or isFolded
 * alone, produces an unequal object.
 */
package com.fenlania.relax.domain.model;

import java.time.LocalDate;
import java.util.UUID;

import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.TaskCompanion;
import unnamed.WidgetRenderUtils;

public final class Task {
    private final String userId;
    private final UUID id;
    private final UUID goalId;
    /**
     * Null here means the task has no parent; copyWith$default sets it back to null unless the
     * mask keeps it.
     */
    private final UUID parentTaskId;
    private final long createdAt;
    private final String title;
    private final boolean syncGoalDate;
    private final LocalDate startDate;
    private final LocalDate endDate;
    /**
     * Boxed and nullable; a null value adds 0 to hashCode.
     */
    private final Integer startTimeMinutes;
    private final Integer endTimeMinutes;
    private final int orderIndex;
    private final boolean needNotification;
    /**
     * Three-valued: true, false or null. isFolded() returns the Boolean as is, so callers must
     * handle null before unboxing it.
     */
    private final Boolean isFolded;
    public static final TaskCompanion Companion = new TaskCompanion();
    public static final int MAX_SUB_TASK_LEVEL_COUNT = 5;

    public Task(String userId, UUID id, UUID goalId, UUID parentTaskId, long createdAt, String title, boolean syncGoalDate, LocalDate startDate, LocalDate endDate, Integer startTimeMinutes, Integer endTimeMinutes, int orderIndex, boolean needNotification, Boolean isFolded) {
        super();
        this.userId = userId;
        this.id = id;
        this.goalId = goalId;
        this.parentTaskId = parentTaskId;
        this.createdAt = createdAt;
        this.title = title;
        this.syncGoalDate = syncGoalDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTimeMinutes = startTimeMinutes;
        this.endTimeMinutes = endTimeMinutes;
        this.orderIndex = orderIndex;
        this.needNotification = needNotification;
        this.isFolded = isFolded;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final UUID getId() {
        return this.id;
    }

    public final UUID getGoalId() {
        return this.goalId;
    }

    public final UUID getParentTaskId() {
        return this.parentTaskId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getSyncGoalDate() {
        return this.syncGoalDate;
    }

    public final LocalDate getStartDate() {
        return this.startDate;
    }

    public final LocalDate getEndDate() {
        return this.endDate;
    }

    public final Integer getStartTimeMinutes() {
        return this.startTimeMinutes;
    }

    public final Integer getEndTimeMinutes() {
        return this.endTimeMinutes;
    }

    public final int getOrderIndex() {
        return this.orderIndex;
    }

    public final boolean getNeedNotification() {
        return this.needNotification;
    }

    public final Boolean isFolded() {
        return this.isFolded;
    }

    // A set bit in mask keeps the task's own value; the parent task id is cleared unless bit 8 is set.
    public static Task copyWith$default(Task task, String userId, UUID goalId, LocalDate startDate, LocalDate endDate, int orderIndex, int mask) {
        // Bit 1 keeps userId, 4 keeps goalId, 0x80 keeps startDate, 0x100 keeps endDate and 0x800
        // keeps orderIndex; id, createdAt, title, syncGoalDate, both minute values,
        // needNotification and isFolded are always copied. For example, mask 0x989
        // (1+8+0x80+0x100+0x800) replaces only goalId, moving the task to another goal with its
        // parent, dates and position intact, while mask 0 takes all five arguments and drops the
        // parent.
        String newUserId = (mask & 1) != 0 ? task.userId : userId;
        UUID id = task.id;
        UUID newGoalId = (mask & 4) != 0 ? task.goalId : goalId;
        UUID parentTaskId = (mask & 8) != 0 ? task.parentTaskId : null;
        long createdAt = task.createdAt;
        String title = task.title;
        boolean syncGoalDate = task.syncGoalDate;
        LocalDate newStartDate = (mask & 0x80) != 0 ? task.startDate : startDate;
        LocalDate newEndDate = (mask & 0x100) != 0 ? task.endDate : endDate;
        Integer startTimeMinutes = task.startTimeMinutes;
        Integer endTimeMinutes = task.endTimeMinutes;
        int newOrderIndex = (mask & 0x800) != 0 ? task.orderIndex : orderIndex;
        boolean needNotification = task.needNotification;
        Boolean isFolded = task.isFolded;
        return new Task(newUserId, id, newGoalId, parentTaskId, createdAt, title, syncGoalDate, newStartDate, newEndDate, startTimeMinutes, endTimeMinutes, newOrderIndex, needNotification, isFolded);
    }

    public String toString() {
        return "Task(userId=" + this.userId + ", id=" + this.id + ", goalId=" + this.goalId + ", parentTaskId=" + this.parentTaskId + ", createdAt=" + this.createdAt + ", title=" + this.title + ", syncGoalDate=" + this.syncGoalDate + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", startTimeMinutes=" + this.startTimeMinutes + ", endTimeMinutes=" + this.endTimeMinutes + ", orderIndex=" + this.orderIndex + ", needNotification=" + this.needNotification + ", isFolded=" + this.isFolded + ")";
    }

    public int hashCode() {
        // Starts from userId.hashCode()*31, so userId must be non-null. Each later field is added
        // to the running value, which is then multiplied by 31, and parentTaskId, title, both
        // dates, both minute values and isFolded add 0 when null.
        int goalIdHash = WidgetRenderUtils.hashObject(WidgetRenderUtils.hashObject(this.userId.hashCode() * 31, 31, this.id), 31, this.goalId);
        UUID parentTaskId = this.parentTaskId;
        int parentTaskIdHash = (goalIdHash + (parentTaskId == null ? 0 : parentTaskId.hashCode())) * 31;
        int createdAtHash = HashCombiner.hashLong(this.createdAt, parentTaskIdHash, 31);
        String title = this.title;
        int syncGoalDateHash = HashCombiner.hashBoolean((createdAtHash + (title == null ? 0 : title.hashCode())) * 31, 31, this.syncGoalDate);
        LocalDate startDate = this.startDate;
        int startDateHash = (syncGoalDateHash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        LocalDate endDate = this.endDate;
        int endDateHash = (startDateHash + (endDate == null ? 0 : endDate.hashCode())) * 31;
        Integer startTimeMinutes = this.startTimeMinutes;
        int startTimeHash = (endDateHash + (startTimeMinutes == null ? 0 : startTimeMinutes.hashCode())) * 31;
        Integer endTimeMinutes = this.endTimeMinutes;
        int endTimeHash = (startTimeHash + (endTimeMinutes == null ? 0 : endTimeMinutes.hashCode())) * 31;
        int notificationHash = HashCombiner.hashBoolean(WidgetRenderUtils.hashInt(this.orderIndex, endTimeHash, 31), 31, this.needNotification);
        Boolean isFolded = this.isFolded;
        // isFolded is added last without a multiplier, so null adds 0, false adds 1237 and true
        // adds 1231, and all three states hash differently.
        return notificationHash + (isFolded != null ? isFolded.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Task) {
                Task task = (Task) other;
                // createdAt, orderIndex and the two primitive booleans are compared with ==; every
                // reference field, including the boxed minutes and isFolded, goes through
                // ErrorReporter.areEqual.
                if (ErrorReporter.areEqual(this.userId, task.userId) && ErrorReporter.areEqual(this.id, task.id) && ErrorReporter.areEqual(this.goalId, task.goalId) && ErrorReporter.areEqual(this.parentTaskId, task.parentTaskId) && this.createdAt == task.createdAt && ErrorReporter.areEqual(this.title, task.title) && this.syncGoalDate == task.syncGoalDate && ErrorReporter.areEqual(this.startDate, task.startDate) && ErrorReporter.areEqual(this.endDate, task.endDate) && ErrorReporter.areEqual(this.startTimeMinutes, task.startTimeMinutes) && ErrorReporter.areEqual(this.endTimeMinutes, task.endTimeMinutes) && this.orderIndex == task.orderIndex && this.needNotification == task.needNotification && ErrorReporter.areEqual(this.isFolded, task.isFolded)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
