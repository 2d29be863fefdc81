/*
 * Holds one task record in sixteen private fields, with value-based equals, hashCode and toString;
 * the class declares no other methods, so it never assigns the fields itself. equals and hashCode
 * read the same fields in the same declaration order, which keeps equal objects hashing alike.
 * hashCode dereferences id and goalId directly, so those two must be set before an instance is
 * hashed. toString prints each field as name=value in declaration order, and shows null fields as
 * the text null.
 */
package com.fenlania.relax.data.remote.dto;

import java.util.Objects;

public final class TaskDto {

    private String id;

    private String goalId;

    private String parentTaskId;

    /**
     * Primitive, so an unset value reads as 0 rather than null, and equals compares it with !=
     * instead of Objects.equals.
     */
    private long createdAt;

    private int serverVersion;

    /**
     * Boxed fields such as this one may be null; equals counts two nulls as equal, and hashCode
     * adds 0 for null.
     */
    private Long lastUpdatedAt;

    private Boolean deleted;

    private String title;

    private Boolean syncGoalDate;

    private String startDateString;

    private String endDateString;

    private Integer startTimeMinutes;

    private Integer endTimeMinutes;

    private Integer orderID;

    private Boolean needNotification;

    private Boolean isFolded;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskDto)) return false;

        TaskDto taskDto = (TaskDto) o;

        if (!Objects.equals(id, taskDto.id)) return false;
        if (!Objects.equals(goalId, taskDto.goalId)) return false;
        if (!Objects.equals(parentTaskId, taskDto.parentTaskId))
            return false;
        if (createdAt != taskDto.createdAt) return false;
        if (serverVersion != taskDto.serverVersion) return false;
        if (!Objects.equals(lastUpdatedAt, taskDto.lastUpdatedAt))
            return false;
        if (!Objects.equals(deleted, taskDto.deleted)) return false;
        if (!Objects.equals(title, taskDto.title)) return false;
        if (!Objects.equals(syncGoalDate, taskDto.syncGoalDate))
            return false;
        if (!Objects.equals(startDateString, taskDto.startDateString))
            return false;
        if (!Objects.equals(endDateString, taskDto.endDateString))
            return false;
        if (!Objects.equals(startTimeMinutes, taskDto.startTimeMinutes))
            return false;
        if (!Objects.equals(endTimeMinutes, taskDto.endTimeMinutes))
            return false;
        if (!Objects.equals(orderID, taskDto.orderID)) return false;
        if (!Objects.equals(needNotification, taskDto.needNotification))
            return false;
        return Objects.equals(isFolded, taskDto.isFolded);
    }

    @Override
    public int hashCode() {
        // id and goalId must be non-null here, because they are hashed without the null guard used
        // for every other object field.
        int result = id.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash, and int
        // overflow wraps silently; for example, an id hash of 3 and a goalId hash of 5 give 31*3+5
        // = 98 after this step.
        result = 31 * result + goalId.hashCode();
        // A null field adds 0, the same as an Integer holding 0, so such objects can share a hash
        // while equals still tells them apart.
        result = 31 * result + (parentTaskId != null ? parentTaskId.hashCode() : 0);
        // Long.hashCode folds the 64 bits as high XOR low, so a createdAt of 5 contributes 5.
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + serverVersion;
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (syncGoalDate != null ? syncGoalDate.hashCode() : 0);
        result = 31 * result + (startDateString != null ? startDateString.hashCode() : 0);
        result = 31 * result + (endDateString != null ? endDateString.hashCode() : 0);
        result = 31 * result + (startTimeMinutes != null ? startTimeMinutes.hashCode() : 0);
        result = 31 * result + (endTimeMinutes != null ? endTimeMinutes.hashCode() : 0);
        result = 31 * result + (orderID != null ? orderID.hashCode() : 0);
        result = 31 * result + (needNotification != null ? needNotification.hashCode() : 0);
        // Boolean hashes are 1231 for true and 1237 for false, so true, false and null each add a
        // different term.
        result = 31 * result + (isFolded != null ? isFolded.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TaskDto(" +
                "id=" + id +
                ", goalId=" + goalId +
                ", parentTaskId=" + parentTaskId +
                ", createdAt=" + createdAt +
                ", serverVersion=" + serverVersion +
                ", lastUpdatedAt=" + lastUpdatedAt +
                ", deleted=" + deleted +
                ", title=" + title +
                ", syncGoalDate=" + syncGoalDate +
                ", startDateString=" + startDateString +
                ", endDateString=" + endDateString +
                ", startTimeMinutes=" + startTimeMinutes +
                ", endTimeMinutes=" + endTimeMinutes +
                ", orderID=" + orderID +
                ", needNotification=" + needNotification +
                ", isFolded=" + isFolded +
                ')';
    }
}
