/*
 * Holds one goal record exchanged with the server, with value equality over all twelve fields.
 * equals, hashCode and toString walk the fields in the same order, id first. Only id has to be
 * non-null, because hashCode dereferences it; every other reference field is handled null-safely.
 */
package com.fenlania.relax.data.remote.dto;

import unnamed.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class GoalDto {
    private long createdAt;
    /**
     * deleted is a nullable Boolean, so null, FALSE and TRUE are three distinct values for equals;
     * in hashCode they contribute 0, 1237 and 1231.
     */
    private Boolean deleted;
    private String endDateString;
    private String goalDescription;
    private String id;
    private Long lastUpdatedAt;
    private Integer orderID;
    private int serverVersion;
    private String startDateString;
    private Integer taskSortType;
    private String themeColor;
    private String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalDto)) {
            return false;
        }
        GoalDto goalDto = (GoalDto) obj;
        // createdAt and serverVersion use ==, and Intrinsics.areEqual treats two nulls as equal,
        // so records differing only by null versus a set field compare unequal.
        return Intrinsics.areEqual(this.id, goalDto.id) && this.createdAt == goalDto.createdAt && this.serverVersion == goalDto.serverVersion && Intrinsics.areEqual(this.lastUpdatedAt, goalDto.lastUpdatedAt) && Intrinsics.areEqual(this.deleted, goalDto.deleted) && Intrinsics.areEqual(this.title, goalDto.title) && Intrinsics.areEqual(this.goalDescription, goalDto.goalDescription) && Intrinsics.areEqual(this.themeColor, goalDto.themeColor) && Intrinsics.areEqual(this.startDateString, goalDto.startDateString) && Intrinsics.areEqual(this.endDateString, goalDto.endDateString) && Intrinsics.areEqual(this.taskSortType, goalDto.taskSortType) && Intrinsics.areEqual(this.orderID, goalDto.orderID);
    }

    @Override
    public final int hashCode() {
        // A null id throws NullPointerException here even though equals accepts it; createdAt and
        // serverVersion are mixed in through HashCombiner.combine with multiplier 31.
        int withCreatedAt = HashCombiner.combine(this.createdAt, this.id.hashCode() * 31, 31);
        int withServerVersion = HashCombiner.combine(this.serverVersion, withCreatedAt, 31);
        Long lastUpdatedAt = this.lastUpdatedAt;
        int withLastUpdatedAt = (withServerVersion + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        Boolean deleted = this.deleted;
        // Each later field adds its hash, or 0 when null, then multiplies by 31, with int overflow
        // wrapping; e.g. deleted = TRUE turns an accumulated 10 into (10 + 1231) * 31 = 38471.
        int withDeleted = (withLastUpdatedAt + (deleted == null ? 0 : deleted.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withDeleted + (title == null ? 0 : title.hashCode())) * 31;
        String goalDescription = this.goalDescription;
        int withGoalDescription = (withTitle + (goalDescription == null ? 0 : goalDescription.hashCode())) * 31;
        String themeColor = this.themeColor;
        int withThemeColor = (withGoalDescription + (themeColor == null ? 0 : themeColor.hashCode())) * 31;
        String startDateString = this.startDateString;
        int withStartDate = (withThemeColor + (startDateString == null ? 0 : startDateString.hashCode())) * 31;
        String endDateString = this.endDateString;
        int withEndDate = (withStartDate + (endDateString == null ? 0 : endDateString.hashCode())) * 31;
        Integer taskSortType = this.taskSortType;
        int withTaskSortType = (withEndDate + (taskSortType == null ? 0 : taskSortType.hashCode())) * 31;
        Integer orderID = this.orderID;
        // orderID is added last, without the trailing * 31.
        return withTaskSortType + (orderID != null ? orderID.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", e.g. "lastUpdatedAt=null".
        return "GoalDto(id=" + this.id + ", createdAt=" + this.createdAt + ", serverVersion=" + this.serverVersion + ", lastUpdatedAt=" + this.lastUpdatedAt + ", deleted=" + this.deleted + ", title=" + this.title + ", goalDescription=" + this.goalDescription + ", themeColor=" + this.themeColor + ", startDateString=" + this.startDateString + ", endDateString=" + this.endDateString + ", taskSortType=" + this.taskSortType + ", orderID=" + this.orderID + ")";
    }
}
