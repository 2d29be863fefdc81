/*
 * Holds one task record as an immutable set of sixteen values that are fixed by the constructor
 * and read back through getters. withServerVersion is the only way to get a changed record: it
 * builds a new instance that differs only in serverVersion. equals and hashCode both cover every
 * field in the same order, so equal records always hash alike. The boxed fields may hold null;
 * hashCode counts a null as 0, and toString prints it as "null".
 */
package com.fenlania.relax.data.db.entity;

import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.StringBuilders;
import unnamed.WidgetRenderUtils;

public final class TaskEntity$Serializable {

    private final String id;
    private final String goalId;
    private final String parentTaskId;
    /**
     * A primitive, so it can never be null; equals compares it with != and does not use the helper
     * that the object fields go through.
     */
    private final long createdAt;
    /**
     * The only field that withServerVersion replaces; every other value is carried over by
     * reference.
     */
    private final int serverVersion;
    /**
     * Boxed, so null is a legal value; hashCode adds 0 for it instead of calling hashCode on it.
     */
    private final Long lastUpdatedAt;
    private final Boolean deleted;
    private final String title;
    private final Boolean syncGoalDate;
    private final String startDateString;
    private final String endDateString;
    private final Integer startTimeMinutes;
    private final Integer endTimeMinutes;
    private final Integer orderID;
    private final Boolean needNotification;
    private final Boolean isFolded;

    public final String getId() {
        return this.id;
    }

    // Copies every field of the given entity, replacing only the server version.
    public static TaskEntity$Serializable withServerVersion(TaskEntity$Serializable serializable, int serverVersion) {
        // Reads the source's fields directly, so a null source throws NullPointerException.
        // Because every field is final, the source is left unchanged and the caller gets a
        // separate instance.
        return new TaskEntity$Serializable(serializable.id, serializable.goalId, serializable.parentTaskId, serializable.createdAt, serverVersion, serializable.lastUpdatedAt, serializable.deleted, serializable.title, serializable.syncGoalDate, serializable.startDateString, serializable.endDateString, serializable.startTimeMinutes, serializable.endTimeMinutes, serializable.orderID, serializable.needNotification, serializable.isFolded);
    }

    /**
     * Stores each argument as given, with no null checks or copying. A null id is accepted here,
     * but hashCode later calls id.hashCode() and would throw.
     */
    public TaskEntity$Serializable(
            String id,
            String goalId,
            String parentTaskId,
            long createdAt,
            int serverVersion,
            Long lastUpdatedAt,
            Boolean deleted,
            String title,
            Boolean syncGoalDate,
            String startDateString,
            String endDateString,
            Integer startTimeMinutes,
            Integer endTimeMinutes,
            Integer orderID,
            Boolean needNotification,
            Boolean isFolded
            ) {
        this.id = id;
        this.goalId = goalId;
        this.parentTaskId = parentTaskId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.deleted = deleted;
        this.title = title;
        this.syncGoalDate = syncGoalDate;
        this.startDateString = startDateString;
        this.endDateString = endDateString;
        this.startTimeMinutes = startTimeMinutes;
        this.endTimeMinutes = endTimeMinutes;
        this.orderID = orderID;
        this.needNotification = needNotification;
        this.isFolded = isFolded;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getParentTaskId() {
        return this.parentTaskId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getServerVersion() {
        return this.serverVersion;
    }

    public final Long getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public final Boolean getDeleted() {
        return this.deleted;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getSyncGoalDate() {
        return this.syncGoalDate;
    }

    public final String getStartDateString() {
        return this.startDateString;
    }

    public final String getEndDateString() {
        return this.endDateString;
    }

    public final Integer getStartTimeMinutes() {
        return this.startTimeMinutes;
    }

    public final Integer getEndTimeMinutes() {
        return this.endTimeMinutes;
    }

    public final Integer getOrderID() {
        return this.orderID;
    }

    public final Boolean getNeedNotification() {
        return this.needNotification;
    }

    public final Boolean getIsFolded() {
        return this.isFolded;
    }

    @Override
    public final String toString() {
        // The label is "Serializable(" with no outer type name, so this output looks the same as
        // that of the sibling record types apart from the field list; null fields concatenate as
        // "null".
        return "Serializable(id=" + this.id + ", goalId=" + this.goalId + ", parentTaskId=" + this.parentTaskId + ", createdAt=" + this.createdAt + ", serverVersion=" + this.serverVersion + ", lastUpdatedAt=" + this.lastUpdatedAt + ", deleted=" + this.deleted + ", title=" + this.title + ", syncGoalDate=" + this.syncGoalDate + ", startDateString=" + this.startDateString + ", endDateString=" + this.endDateString + ", startTimeMinutes=" + this.startTimeMinutes + ", endTimeMinutes=" + this.endTimeMinutes + ", orderID=" + this.orderID + ", needNotification=" + this.needNotification + ", isFolded=" + this.isFolded + ")";
    }

    @Override
    public final int hashCode() {
        // Runs the usual 31-multiplier fold: each step adds a field's hash to the running result
        // and then multiplies by 31. For example, if result is 2 and deleted is Boolean.TRUE (hash
        // 1231), the step gives (2 + 1231) * 31 = 38223. Unlike every other reference field, id is
        // dereferenced with no null guard.
        int result = this.id.hashCode() * 31;
        result = StringBuilders.combineHash(this.goalId, result, 31);
        // A null parentTaskId adds 0, so the step only multiplies. For example, a running value of
        // 5 becomes 155.
        result = (result + (this.parentTaskId == null ? 0 : this.parentTaskId.hashCode())) * 31;
        // The long and int fields go through helpers that are called with the same multiplier, 31,
        // so the fold keeps one shape.
        result = ErrorReporter.combineHash(this.createdAt, result, 31);
        result = WidgetRenderUtils.combineHash(this.serverVersion, result, 31);
        result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
        result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.syncGoalDate == null ? 0 : this.syncGoalDate.hashCode())) * 31;
        result = (result + (this.startDateString == null ? 0 : this.startDateString.hashCode())) * 31;
        result = (result + (this.endDateString == null ? 0 : this.endDateString.hashCode())) * 31;
        result = (result + (this.startTimeMinutes == null ? 0 : this.startTimeMinutes.hashCode())) * 31;
        result = (result + (this.endTimeMinutes == null ? 0 : this.endTimeMinutes.hashCode())) * 31;
        result = (result + (this.orderID == null ? 0 : this.orderID.hashCode())) * 31;
        result = (result + (this.needNotification == null ? 0 : this.needNotification.hashCode())) * 31;
        // The last field is added without a final multiply, so isFolded shifts the result by only
        // 0 (null), 1231 (true) or 1237 (false).
        result = result + (this.isFolded == null ? 0 : this.isFolded.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check skips all sixteen comparisons when an instance is compared with
        // itself.
        if (this == other) {
            return true;
        } else if (!(other instanceof TaskEntity$Serializable)) {
            return false;
        } else {
            TaskEntity$Serializable that = (TaskEntity$Serializable) other;
            // Checks fields in the same order that hashCode folds them and returns false at the
            // first difference, so a mismatch in id stops before any other field is read.
            if (!HashCombiner.areEqual(this.id, that.id)) {
                return false;
            } else if (!HashCombiner.areEqual(this.goalId, that.goalId)) {
                return false;
            } else if (!HashCombiner.areEqual(this.parentTaskId, that.parentTaskId)) {
                return false;
            } else if (this.createdAt != that.createdAt) {
                return false;
            } else if (this.serverVersion != that.serverVersion) {
                return false;
            } else if (!HashCombiner.areEqual(this.lastUpdatedAt, that.lastUpdatedAt)) {
                return false;
            } else if (!HashCombiner.areEqual(this.deleted, that.deleted)) {
                return false;
            } else if (!HashCombiner.areEqual(this.title, that.title)) {
                return false;
            } else if (!HashCombiner.areEqual(this.syncGoalDate, that.syncGoalDate)) {
                return false;
            } else if (!HashCombiner.areEqual(this.startDateString, that.startDateString)) {
                return false;
            } else if (!HashCombiner.areEqual(this.endDateString, that.endDateString)) {
                return false;
            } else if (!HashCombiner.areEqual(this.startTimeMinutes, that.startTimeMinutes)) {
                return false;
            } else if (!HashCombiner.areEqual(this.endTimeMinutes, that.endTimeMinutes)) {
                return false;
            } else if (!HashCombiner.areEqual(this.orderID, that.orderID)) {
                return false;
            } else if (!HashCombiner.areEqual(this.needNotification, that.needNotification)) {
                return false;
            } else {
                return HashCombiner.areEqual(this.isFolded, that.isFolded);
            }
        }
    }
}
