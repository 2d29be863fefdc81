/*
 * Holds one record linked to a task by taskId in fifteen private fields, eight of them boxed
 * Integer, with value-based equals, hashCode and toString. equals and hashCode walk the fields in
 * the same declaration order, so objects that compare equal hash alike. hashCode dereferences id
 * and taskId without a null check, so both must be set before the object is hashed or put in a
 * hash-based collection. toString joins name=value pairs and shows unset object fields as null.
 */
package com.fenlania.relax.data.remote.dto;

import java.util.Objects;

public final class TaskLoopInfoDto {

    private String id;

    private String taskId;

    /**
     * createdAt and serverVersion are primitives, so an unset value reads as 0 and is never null.
     */
    private long createdAt;

    private int serverVersion;

    private Long lastUpdatedAt;

    private Boolean deleted;

    private Integer loopType;

    private Integer weekdayOptionsValue;

    private Integer monthDayValue;

    /**
     * Unlike the Integer fields around it, this one is a String compared by exact text, so "1" and
     * "01" are not equal.
     */
    private String monthDaysRawValue;

    private Integer everyXTypeValue;

    private Integer everyXDataValue;

    private Integer frequencyTypeID;

    private Integer frequencyDays;

    private Integer frequencyTimes;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskLoopInfoDto)) return false;

        TaskLoopInfoDto that = (TaskLoopInfoDto) o;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(taskId, that.taskId)) return false;
        if (createdAt != that.createdAt) return false;
        if (serverVersion != that.serverVersion) return false;
        if (!Objects.equals(lastUpdatedAt, that.lastUpdatedAt))
            return false;
        if (!Objects.equals(deleted, that.deleted)) return false;
        if (!Objects.equals(loopType, that.loopType)) return false;
        if (!Objects.equals(weekdayOptionsValue, that.weekdayOptionsValue))
            return false;
        if (!Objects.equals(monthDayValue, that.monthDayValue))
            return false;
        if (!Objects.equals(monthDaysRawValue, that.monthDaysRawValue))
            return false;
        if (!Objects.equals(everyXTypeValue, that.everyXTypeValue))
            return false;
        if (!Objects.equals(everyXDataValue, that.everyXDataValue))
            return false;
        if (!Objects.equals(frequencyTypeID, that.frequencyTypeID))
            return false;
        if (!Objects.equals(frequencyDays, that.frequencyDays))
            return false;
        return Objects.equals(frequencyTimes, that.frequencyTimes);
    }

    @Override
    public int hashCode() {
        // id and taskId are hashed without a null guard and so must be non-null when hashCode
        // runs; each later step is 31 times the running value plus the field's hash.
        int result = id.hashCode();
        result = 31 * result + taskId.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + serverVersion;
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
        // Integer.hashCode is the int value itself, so a loopType of 2 adds 2. A null field and a
        // 0 both add 0, so they hash alike while equals keeps them apart.
        result = 31 * result + (loopType != null ? loopType.hashCode() : 0);
        result = 31 * result + (weekdayOptionsValue != null ? weekdayOptionsValue.hashCode() : 0);
        result = 31 * result + (monthDayValue != null ? monthDayValue.hashCode() : 0);
        result = 31 * result + (monthDaysRawValue != null ? monthDaysRawValue.hashCode() : 0);
        result = 31 * result + (everyXTypeValue != null ? everyXTypeValue.hashCode() : 0);
        result = 31 * result + (everyXDataValue != null ? everyXDataValue.hashCode() : 0);
        result = 31 * result + (frequencyTypeID != null ? frequencyTypeID.hashCode() : 0);
        result = 31 * result + (frequencyDays != null ? frequencyDays.hashCode() : 0);
        result = 31 * result + (frequencyTimes != null ? frequencyTimes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Integer fields print as plain numbers and unset ones as null, for example loopType=null.
        return "TaskLoopInfoDto(" +
                "id=" + id +
                ", taskId=" + taskId +
                ", createdAt=" + createdAt +
                ", serverVersion=" + serverVersion +
                ", lastUpdatedAt=" + lastUpdatedAt +
                ", deleted=" + deleted +
                ", loopType=" + loopType +
                ", weekdayOptionsValue=" + weekdayOptionsValue +
                ", monthDayValue=" + monthDayValue +
                ", monthDaysRawValue=" + monthDaysRawValue +
                ", everyXTypeValue=" + everyXTypeValue +
                ", everyXDataValue=" + everyXDataValue +
                ", frequencyTypeID=" + frequencyTypeID +
                ", frequencyDays=" + frequencyDays +
                ", frequencyTimes=" + frequencyTimes +
                ')';
    }
}
