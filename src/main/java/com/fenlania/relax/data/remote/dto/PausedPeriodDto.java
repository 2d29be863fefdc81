/*
 * Value-equal record of a paused period for a goal, with start and end date strings and a
 * dataType. equals, hashCode and toString all walk its nine fields in the same order, starting
 * with id and goalId and ending with dataType.
 */
package com.fenlania.relax.data.remote.dto;

import unnamed.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class PausedPeriodDto {
    private long createdAt;
    /**
     * dataType is a nullable Integer; null adds 0 to the hash, and Integer.hashCode is the value
     * itself, so dataType 2 adds 2.
     */
    private Integer dataType;
    private Boolean deleted;
    private String endDateString;
    private String goalId;
    private String id;
    private Long lastUpdatedAt;
    private int serverVersion;
    private String startDateString;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PausedPeriodDto)) {
            return false;
        }
        PausedPeriodDto pausedPeriodDto = (PausedPeriodDto) obj;
        // createdAt and serverVersion are compared with ==, and the rest through the null-safe
        // Intrinsics.areEqual, so two records with null ids can still be equal.
        return Intrinsics.areEqual(this.id, pausedPeriodDto.id) && Intrinsics.areEqual(this.goalId, pausedPeriodDto.goalId) && this.createdAt == pausedPeriodDto.createdAt && this.serverVersion == pausedPeriodDto.serverVersion && Intrinsics.areEqual(this.lastUpdatedAt, pausedPeriodDto.lastUpdatedAt) && Intrinsics.areEqual(this.deleted, pausedPeriodDto.deleted) && Intrinsics.areEqual(this.startDateString, pausedPeriodDto.startDateString) && Intrinsics.areEqual(this.endDateString, pausedPeriodDto.endDateString) && Intrinsics.areEqual(this.dataType, pausedPeriodDto.dataType);
    }

    @Override
    public final int hashCode() {
        // hashCode requires a non-null id. goalId is folded in through HashCombiner.combine, and the later
        // nullable fields count as 0 when null.
        int withGoalId = HashCombiner.combine(this.goalId, this.id.hashCode() * 31, 31);
        int withCreatedAt = HashCombiner.combine(this.createdAt, withGoalId, 31);
        int withServerVersion = HashCombiner.combine(this.serverVersion, withCreatedAt, 31);
        Long lastUpdatedAt = this.lastUpdatedAt;
        int withLastUpdatedAt = (withServerVersion + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        Boolean deleted = this.deleted;
        int withDeleted = (withLastUpdatedAt + (deleted == null ? 0 : deleted.hashCode())) * 31;
        String startDateString = this.startDateString;
        // The date strings are hashed as given, so the same date written in two different string
        // forms counts as different in both equals and hashCode.
        int withStartDate = (withDeleted + (startDateString == null ? 0 : startDateString.hashCode())) * 31;
        String endDateString = this.endDateString;
        int withEndDate = (withStartDate + (endDateString == null ? 0 : endDateString.hashCode())) * 31;
        Integer dataType = this.dataType;
        // dataType closes the hash with no final * 31: with withEndDate at 100 and dataType 2, the
        // result is 102.
        return withEndDate + (dataType != null ? dataType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PausedPeriodDto(id=" + this.id + ", goalId=" + this.goalId + ", createdAt=" + this.createdAt + ", serverVersion=" + this.serverVersion + ", lastUpdatedAt=" + this.lastUpdatedAt + ", deleted=" + this.deleted + ", startDateString=" + this.startDateString + ", endDateString=" + this.endDateString + ", dataType=" + this.dataType + ")";
    }
}
