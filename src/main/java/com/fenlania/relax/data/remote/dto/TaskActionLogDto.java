/*
 * Value-equal record of one action logged against a task for a date string, with skip, simple-done
 * and check-in count fields. equals, hashCode and toString all cover its ten fields in one order,
 * id and taskId first and checkInTimes last.
 */
package com.fenlania.relax.data.remote.dto;

import unnamed.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class TaskActionLogDto {
    /**
     * checkInTimes is a nullable Integer, so no count (null) and a count of 0 differ in equals but
     * both add 0 to the hash.
     */
    private Integer checkInTimes;
    private long createdAt;
    private String dateString;
    private Boolean deleted;
    private String id;
    private Boolean isSimpleDone;
    private Boolean isSkipped;
    private Long lastUpdatedAt;
    private int serverVersion;
    private String taskId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskActionLogDto)) {
            return false;
        }
        TaskActionLogDto taskActionLogDto = (TaskActionLogDto) obj;
        // createdAt and serverVersion use ==; every other field goes through the null-safe
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, taskActionLogDto.id) && Intrinsics.areEqual(this.taskId, taskActionLogDto.taskId) && this.createdAt == taskActionLogDto.createdAt && this.serverVersion == taskActionLogDto.serverVersion && Intrinsics.areEqual(this.lastUpdatedAt, taskActionLogDto.lastUpdatedAt) && Intrinsics.areEqual(this.deleted, taskActionLogDto.deleted) && Intrinsics.areEqual(this.dateString, taskActionLogDto.dateString) && Intrinsics.areEqual(this.isSimpleDone, taskActionLogDto.isSimpleDone) && Intrinsics.areEqual(this.isSkipped, taskActionLogDto.isSkipped) && Intrinsics.areEqual(this.checkInTimes, taskActionLogDto.checkInTimes);
    }

    @Override
    public final int hashCode() {
        // hashCode requires a non-null id. taskId is folded in through HashCombiner.combine.
        int withTaskId = HashCombiner.combine(this.taskId, this.id.hashCode() * 31, 31);
        int withCreatedAt = HashCombiner.combine(this.createdAt, withTaskId, 31);
        int withServerVersion = HashCombiner.combine(this.serverVersion, withCreatedAt, 31);
        Long lastUpdatedAt = this.lastUpdatedAt;
        // lastUpdatedAt adds Long.hashCode, or 0 when null, and the sum is multiplied by 31 before
        // deleted is added inside the call below.
        int withLastUpdatedAt = (withServerVersion + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        Boolean deleted = this.deleted;
        // dateString goes through HashCombiner.combine like taskId, unlike the inline null checks used for the
        // other nullable fields.
        int withDateString = HashCombiner.combine(this.dateString, (withLastUpdatedAt + (deleted == null ? 0 : deleted.hashCode())) * 31, 31);
        Boolean isSimpleDone = this.isSimpleDone;
        int withSimpleDone = (withDateString + (isSimpleDone == null ? 0 : isSimpleDone.hashCode())) * 31;
        Boolean isSkipped = this.isSkipped;
        // isSimpleDone and isSkipped add 1231 for TRUE, 1237 for FALSE and 0 for null; e.g. an
        // accumulated 4 with isSkipped FALSE becomes (4 + 1237) * 31 = 38471.
        int withSkipped = (withSimpleDone + (isSkipped == null ? 0 : isSkipped.hashCode())) * 31;
        Integer checkInTimes = this.checkInTimes;
        return withSkipped + (checkInTimes != null ? checkInTimes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields show as "null", and fields appear in the same order equals checks them.
        return "TaskActionLogDto(id=" + this.id + ", taskId=" + this.taskId + ", createdAt=" + this.createdAt + ", serverVersion=" + this.serverVersion + ", lastUpdatedAt=" + this.lastUpdatedAt + ", deleted=" + this.deleted + ", dateString=" + this.dateString + ", isSimpleDone=" + this.isSimpleDone + ", isSkipped=" + this.isSkipped + ", checkInTimes=" + this.checkInTimes + ")";
    }
}
