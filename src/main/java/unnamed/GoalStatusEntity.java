/*
 * Immutable row of goal_status_table with value equality over all thirteen columns. The full
 * constructor rejects a null userId, id or goalId; the mask constructor substitutes defaults for
 * flagged arguments and delegates to it. The RouteArgsCodec methods expose the sync fields and
 * build copies with a changed version, timestamp or deleted flag, while the done state and review
 * are copied unchanged.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * A goal's done state and review. Through RouteArgsCodec, userId is the key, serverVersion the priority,
 * lastUpdatedAt the timestamp and clientVersion the count. Columns of goal_status_table.
 */
public final class GoalStatusEntity implements RouteArgsCodec {
    public final String userId;
    public final UUID id;
    public final UUID goalId;
    public final long createdAt;
    public final int serverVersion;
    public final Long lastUpdatedAt;
    /**
     * Nullable; the mask constructor always sets it to null.
     */
    public final Integer clientVersion;
    public final Boolean deleted;
    public final boolean isDone;
    public final Long doneDate;
    public final String doneReviewEmoji;
    public final String doneReviewWords;
    public final String unknownFields;

    public static final GoalStatusMapper Companion = new GoalStatusMapper();
    /** Every optional field at its default; the parent ids are random. */
    public static final GoalStatusEntity DEFAULT = new GoalStatusEntity("", null, UUID.randomUUID(), 0, -1, null, null, false, null, null, null, null, 8106);

    /**
     * userId, id and goalId must be non-null; every other reference field may be null.
     */
    public GoalStatusEntity(String userId, UUID id, UUID goalId, long createdAt, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, boolean isDone, Long doneDate, String doneReviewEmoji, String doneReviewWords, String unknownFields) {
        Objects.requireNonNull(userId);
        Objects.requireNonNull(id);
        Objects.requireNonNull(goalId);
        this.userId = userId;
        this.id = id;
        this.goalId = goalId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion;
        this.deleted = deleted;
        this.isDone = isDone;
        this.doneDate = doneDate;
        this.doneReviewEmoji = doneReviewEmoji;
        this.doneReviewWords = doneReviewWords;
        this.unknownFields = unknownFields;
    }

    /**
     * Each set mask bit (1 << parameter position in the full constructor) replaces the argument with its
     * default. clientVersion is always null here.
     */
    public GoalStatusEntity(String userId, UUID id, UUID goalId, long createdAt, int serverVersion, Long lastUpdatedAt, Boolean deleted, boolean isDone, Long doneDate, String doneReviewEmoji, String doneReviewWords, String unknownFields, int mask) {
        // Example: mask 2 | 8 = 10 gives a random id and the current time as createdAt, with every
        // other value taken from the arguments. If bit 2 is clear and id is null, the full
        // constructor's requireNonNull throws.
        this(userId,
             (mask & 2) != 0 ? UUID.randomUUID() : id,
             goalId,
             (mask & 8) != 0 ? System.currentTimeMillis() : createdAt,
             serverVersion,
             (mask & 32) != 0 ? null : lastUpdatedAt,
             null,
             (mask & 128) != 0 ? Boolean.FALSE : deleted,
             (mask & 256) != 0 ? false : isDone,
             (mask & 512) != 0 ? null : doneDate,
             (mask & 1024) != 0 ? null : doneReviewEmoji,
             (mask & 2048) != 0 ? null : doneReviewWords,
             (mask & 4096) != 0 ? null : unknownFields);
    }

    @Override
    public final Object create(Long timestamp, Integer priority, Integer count, Boolean enabled) {
        // Each non-null argument replaces one field (count the serverVersion, priority the
        // clientVersion, timestamp the lastUpdatedAt, enabled the deleted flag); a null argument
        // keeps the current value.
        return new GoalStatusEntity(this.userId, this.id, this.goalId, this.createdAt, count != null ? count.intValue() : this.serverVersion, timestamp != null ? timestamp : this.lastUpdatedAt, priority != null ? priority : this.clientVersion, enabled != null ? enabled : this.deleted, this.isDone, this.doneDate, this.doneReviewEmoji, this.doneReviewWords, this.unknownFields);
    }

    /**
     * Null whenever lastUpdatedAt is null.
     */
    @Override
    public final Long getTimestamp() {
        return this.lastUpdatedAt;
    }

    @Override
    public final String getKey() {
        return this.userId;
    }

    @Override
    public final int getPriority() {
        return this.serverVersion;
    }

    @Override
    public final Object getValue(int count, Integer id) {
        // Example: getValue(5, null) sets serverVersion to 5 and clears clientVersion, keeping
        // every other field.
        return new GoalStatusEntity(this.userId, this.id, this.goalId, this.createdAt, count, this.lastUpdatedAt, id, this.deleted, this.isDone, this.doneDate, this.doneReviewEmoji, this.doneReviewWords, this.unknownFields);
    }

    /**
     * The row id in UUID text form.
     */
    @Override
    public final String getName() {
        return this.id.toString();
    }

    @Override
    public final Integer getCount() {
        return this.clientVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalStatusEntity)) return false;
        GoalStatusEntity that = (GoalStatusEntity) other;
        // Nullable fields go through Objects.equals, so two rows with null deleted flags still
        // compare equal.
        return Objects.equals(this.userId, that.userId)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.goalId, that.goalId)
                && this.createdAt == that.createdAt
                && this.serverVersion == that.serverVersion
                && Objects.equals(this.lastUpdatedAt, that.lastUpdatedAt)
                && Objects.equals(this.clientVersion, that.clientVersion)
                && Objects.equals(this.deleted, that.deleted)
                && this.isDone == that.isDone
                && Objects.equals(this.doneDate, that.doneDate)
                && Objects.equals(this.doneReviewEmoji, that.doneReviewEmoji)
                && Objects.equals(this.doneReviewWords, that.doneReviewWords)
                && Objects.equals(this.unknownFields, that.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal rows always hash alike.
        return Objects.hash(userId, id, goalId, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, isDone, doneDate, doneReviewEmoji, doneReviewWords, unknownFields);
    }

    @Override
    public final String toString() {
        return "GoalStatusEntity(userId=" + userId + ", id=" + id + ", goalId=" + goalId + ", createdAt=" + createdAt + ", serverVersion=" + serverVersion + ", lastUpdatedAt=" + lastUpdatedAt + ", clientVersion=" + clientVersion + ", deleted=" + deleted + ", isDone=" + isDone + ", doneDate=" + doneDate + ", doneReviewEmoji=" + doneReviewEmoji + ", doneReviewWords=" + doneReviewWords + ", unknownFields=" + unknownFields + ")";
    }
}
