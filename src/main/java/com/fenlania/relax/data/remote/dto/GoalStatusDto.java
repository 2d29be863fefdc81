/*
 * Value-equal record of one goal status, tied to a goal through goalId. equals, hashCode and
 * toString all walk its ten fields in one order: id, goalId, createdAt, serverVersion, then the
 * nullable timestamps, flags and review text. toString builds its text piece by piece with a
 * StringBuilder.
 */
package com.fenlania.relax.data.remote.dto;

import unnamed.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class GoalStatusDto {
    private long createdAt;
    private Boolean deleted;
    private Long doneDate;
    private String doneReviewEmoji;
    private String doneReviewWords;
    private String goalId;
    private String id;
    /**
     * isDone is a nullable Boolean: unset (null) differs from FALSE in equals, and adds 0 instead
     * of 1237 in hashCode.
     */
    private Boolean isDone;
    private Long lastUpdatedAt;
    private int serverVersion;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalStatusDto)) {
            return false;
        }
        GoalStatusDto goalStatusDto = (GoalStatusDto) obj;
        // Covers the same ten fields as hashCode; references go through the null-safe
        // Intrinsics.areEqual, and createdAt and serverVersion use ==.
        return Intrinsics.areEqual(this.id, goalStatusDto.id) && Intrinsics.areEqual(this.goalId, goalStatusDto.goalId) && this.createdAt == goalStatusDto.createdAt && this.serverVersion == goalStatusDto.serverVersion && Intrinsics.areEqual(this.lastUpdatedAt, goalStatusDto.lastUpdatedAt) && Intrinsics.areEqual(this.deleted, goalStatusDto.deleted) && Intrinsics.areEqual(this.isDone, goalStatusDto.isDone) && Intrinsics.areEqual(this.doneDate, goalStatusDto.doneDate) && Intrinsics.areEqual(this.doneReviewEmoji, goalStatusDto.doneReviewEmoji) && Intrinsics.areEqual(this.doneReviewWords, goalStatusDto.doneReviewWords);
    }

    @Override
    public final int hashCode() {
        // hashCode requires a non-null id, which is dereferenced directly. goalId is folded in
        // through HashCombiner.combine rather than an inline null check.
        int withGoalId = HashCombiner.combine(this.goalId, this.id.hashCode() * 31, 31);
        // createdAt and serverVersion join through HashCombiner.combine, each with multiplier 31,
        // before the inline null-checked fields start.
        int withCreatedAt = HashCombiner.combine(this.createdAt, withGoalId, 31);
        int withServerVersion = HashCombiner.combine(this.serverVersion, withCreatedAt, 31);
        Long lastUpdatedAt = this.lastUpdatedAt;
        int withLastUpdatedAt = (withServerVersion + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        Boolean deleted = this.deleted;
        int withDeleted = (withLastUpdatedAt + (deleted == null ? 0 : deleted.hashCode())) * 31;
        Boolean isDone = this.isDone;
        int withIsDone = (withDeleted + (isDone == null ? 0 : isDone.hashCode())) * 31;
        Long doneDate = this.doneDate;
        // doneDate adds Long.hashCode, the low 32 bits XOR the high 32 bits, so a doneDate of 5
        // adds 5 before the * 31.
        int withDoneDate = (withIsDone + (doneDate == null ? 0 : doneDate.hashCode())) * 31;
        String doneReviewEmoji = this.doneReviewEmoji;
        int withReviewEmoji = (withDoneDate + (doneReviewEmoji == null ? 0 : doneReviewEmoji.hashCode())) * 31;
        String doneReviewWords = this.doneReviewWords;
        // doneReviewWords is the last field and gets no final * 31.
        return withReviewEmoji + (doneReviewWords != null ? doneReviewWords.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalStatusDto(id=");
        sb.append(this.id);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", serverVersion=");
        sb.append(this.serverVersion);
        sb.append(", lastUpdatedAt=");
        sb.append(this.lastUpdatedAt);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", isDone=");
        sb.append(this.isDone);
        sb.append(", doneDate=");
        sb.append(this.doneDate);
        sb.append(", doneReviewEmoji=");
        sb.append(this.doneReviewEmoji);
        sb.append(", doneReviewWords=");
        // The closing ')' follows doneReviewWords, so the text reads GoalStatusDto(id=…,
        // doneReviewWords=…).
        return sb.append(this.doneReviewWords).append(')').toString();
    }
}
