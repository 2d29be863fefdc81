/*
 * Immutable row of task_time_log_table that also serves as a RouteArgsCodec: its getters expose
 * fields under that interface's names, and create and getValue return changed copies rather than
 * altering this one. The full constructor requires userId, id and taskId. The mask constructor
 * fills defaults for the other fields bit by bit and always leaves clientVersion null. equals,
 * hashCode and toString cover all thirteen fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;
import java.util.UUID;

/**
 * A timed stretch of work on a task (start and end in epoch millis, total seconds). Through
 * RouteArgsCodec, userId is the key, serverVersion the priority, lastUpdatedAt the timestamp and clientVersion
 * the count. Columns of task_time_log_table.
 */
public final class TaskTimeLogEntity implements RouteArgsCodec {
    public final String userId;
    public final UUID id;
    public final UUID taskId;
    public final long createdAt;
    public final int serverVersion;
    public final Long lastUpdatedAt;
    public final Integer clientVersion;
    public final Boolean deleted;
    public final LocalDate dateString;
    public final long startDate;
    public final long endDate;
    public final int totalSeconds;
    public final String unknownFields;

    public static final TaskTimeLogMapper Companion = new TaskTimeLogMapper();
    /** Every optional field at its default; the parent ids are random. */
    public static final TaskTimeLogEntity DEFAULT = new TaskTimeLogEntity("", null, UUID.randomUUID(), 0, -1, null, null, null, 0, 0, 0, null, 8106);

    public TaskTimeLogEntity(String userId, UUID id, UUID taskId, long createdAt, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, LocalDate dateString, long startDate, long endDate, int totalSeconds, String unknownFields) {
        // userId, id and taskId must be non-null, or construction fails with a
        // NullPointerException; every other reference field may be null.
        Objects.requireNonNull(userId);
        Objects.requireNonNull(id);
        Objects.requireNonNull(taskId);
        this.userId = userId;
        this.id = id;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion;
        this.deleted = deleted;
        this.dateString = dateString;
        this.startDate = startDate;
        this.endDate = endDate;
        this.totalSeconds = totalSeconds;
        this.unknownFields = unknownFields;
    }

    /**
     * Each set mask bit (1 << parameter position in the full constructor) replaces the argument with its
     * default. clientVersion is always null here.
     */
    public TaskTimeLogEntity(String userId, UUID id, UUID taskId, long createdAt, int serverVersion, Long lastUpdatedAt, Boolean deleted, LocalDate dateString, long startDate, long endDate, int totalSeconds, String unknownFields, int mask) {
        // Only parameters that have a bit can be replaced; userId, taskId and serverVersion always
        // pass through unchanged. For example, mask 10 (2 | 8) gives a new random id and sets
        // createdAt to the current epoch millis, keeping the rest. Because a null id would fail
        // the non-null check, a caller passing null for id must set bit 2.
        this(userId,
             (mask & 2) != 0 ? UUID.randomUUID() : id,
             taskId,
             (mask & 8) != 0 ? System.currentTimeMillis() : createdAt,
             serverVersion,
             (mask & 32) != 0 ? null : lastUpdatedAt,
             null,
             (mask & 128) != 0 ? Boolean.FALSE : deleted,
             (mask & 256) != 0 ? null : dateString,
             (mask & 512) != 0 ? 0L : startDate,
             (mask & 1024) != 0 ? 0L : endDate,
             (mask & 2048) != 0 ? 0 : totalSeconds,
             (mask & 4096) != 0 ? null : unknownFields);
    }

    @Override
    public final Object create(Long timestamp, Integer priority, Integer count, Boolean enabled) {
        // Each null argument keeps the current value. count becomes serverVersion, timestamp
        // becomes lastUpdatedAt, priority becomes clientVersion and enabled becomes deleted; the
        // ids, dates, totalSeconds and unknownFields are copied unchanged. Example: create(null,
        // 3, null, true) keeps serverVersion and lastUpdatedAt and sets clientVersion to 3 and
        // deleted to true.
        return new TaskTimeLogEntity(this.userId, this.id, this.taskId, this.createdAt, count != null ? count.intValue() : this.serverVersion, timestamp != null ? timestamp : this.lastUpdatedAt, priority != null ? priority : this.clientVersion, enabled != null ? enabled : this.deleted, this.dateString, this.startDate, this.endDate, this.totalSeconds, this.unknownFields);
    }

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
        // Copy with serverVersion set to count and clientVersion set to id, where a null id clears
        // it; every other field is kept.
        return new TaskTimeLogEntity(this.userId, this.id, this.taskId, this.createdAt, count, this.lastUpdatedAt, id, this.deleted, this.dateString, this.startDate, this.endDate, this.totalSeconds, this.unknownFields);
    }

    @Override
    public final String getName() {
        // The row's UUID in its standard string form, not the key, which is userId.
        return this.id.toString();
    }

    @Override
    public final Integer getCount() {
        return this.clientVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskTimeLogEntity)) return false;
        TaskTimeLogEntity that = (TaskTimeLogEntity) other;
        // Boxed and object fields go through Objects.equals, so two nulls match; primitives use
        // ==. The class is final, so the instanceof check keeps equals symmetric.
        return Objects.equals(this.userId, that.userId)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.taskId, that.taskId)
                && this.createdAt == that.createdAt
                && this.serverVersion == that.serverVersion
                && Objects.equals(this.lastUpdatedAt, that.lastUpdatedAt)
                && Objects.equals(this.clientVersion, that.clientVersion)
                && Objects.equals(this.deleted, that.deleted)
                && Objects.equals(this.dateString, that.dateString)
                && this.startDate == that.startDate
                && this.endDate == that.endDate
                && this.totalSeconds == that.totalSeconds
                && Objects.equals(this.unknownFields, that.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Hashes the same thirteen fields that equals compares, with primitives boxed, so equal
        // rows share a hash.
        return Objects.hash(userId, id, taskId, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, dateString, startDate, endDate, totalSeconds, unknownFields);
    }

    @Override
    public final String toString() {
        return "TaskTimeLogEntity(userId=" + userId + ", id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", serverVersion=" + serverVersion + ", lastUpdatedAt=" + lastUpdatedAt + ", clientVersion=" + clientVersion + ", deleted=" + deleted + ", dateString=" + dateString + ", startDate=" + startDate + ", endDate=" + endDate + ", totalSeconds=" + totalSeconds + ", unknownFields=" + unknownFields + ")";
    }
}
