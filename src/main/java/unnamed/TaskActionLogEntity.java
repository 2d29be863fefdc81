/*
 * Holds one immutable per-day log row of a task and offers three ways to derive a new row: the
 * masked constructor defaults chosen fields, copy overrides chosen fields of an existing row, and
 * the RouteArgsCodec methods rewrite the version and timestamp fields. Fields are final, and every
 * variant builds its result through the full constructor, so that constructor's non-null checks on
 * userId, id and taskId apply on every path. The codec reads its key from userId, its priority
 * from serverVersion, its timestamp from lastUpdatedAt and its count from clientVersion. equals
 * and hashCode cover all thirteen fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;
import java.util.UUID;

/**
 * One day's check-in of a task: simple done, skipped and the check-in count. Through RouteArgsCodec,
 * userId is the key, serverVersion the priority, lastUpdatedAt the timestamp and clientVersion the count.
 * Columns of task_action_log_table.
 */
public final class TaskActionLogEntity implements RouteArgsCodec {
    public final String userId;
    public final UUID id;
    public final UUID taskId;
    public final long createdAt;
    public final int serverVersion;
    public final Long lastUpdatedAt;
    public final Integer clientVersion;
    public final Boolean deleted;
    public final LocalDate dateString;
    public final boolean isSimpleDone;
    public final boolean isSkipped;
    public final int checkInTimes;
    public final String unknownFields;

    public static final TaskActionLogMapper Companion = new TaskActionLogMapper();
    /** Every optional field at its default; the parent ids are random. */
    public static final TaskActionLogEntity DEFAULT = new TaskActionLogEntity("", null, UUID.randomUUID(), 0, -1, null, null, null, false, false, 0, null, 8106);

    /**
     * This is the only constructor that assigns fields. userId, id and taskId must be non-null or
     * a NullPointerException is thrown, while the boxed fields and dateString may be null.
     */
    public TaskActionLogEntity(String userId, UUID id, UUID taskId, long createdAt, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, LocalDate dateString, boolean isSimpleDone, boolean isSkipped, int checkInTimes, String unknownFields) {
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
        this.isSimpleDone = isSimpleDone;
        this.isSkipped = isSkipped;
        this.checkInTimes = checkInTimes;
        this.unknownFields = unknownFields;
    }

    /**
     * Each set mask bit (1 << parameter position in the full constructor) replaces the argument with its
     * default. clientVersion is always null here.
     */
    public TaskActionLogEntity(String userId, UUID id, UUID taskId, long createdAt, int serverVersion, Long lastUpdatedAt, Boolean deleted, LocalDate dateString, boolean isSimpleDone, boolean isSkipped, int checkInTimes, String unknownFields, int mask) {
        // A set bit at 1 << n defaults the n-th full-constructor argument: a fresh random id, the
        // current time for createdAt, FALSE for deleted, false for both flags, 0 check-ins, and
        // null for the rest. For example, mask 2 | 8 = 10 keeps every given value but draws a new
        // id and stamps createdAt now. A null id with bit 2 clear still fails the non-null check.
        // userId, taskId and serverVersion have no bit and always pass through.
        this(userId,
             (mask & 2) != 0 ? UUID.randomUUID() : id,
             taskId,
             (mask & 8) != 0 ? System.currentTimeMillis() : createdAt,
             serverVersion,
             (mask & 32) != 0 ? null : lastUpdatedAt,
             null,
             (mask & 128) != 0 ? Boolean.FALSE : deleted,
             (mask & 256) != 0 ? null : dateString,
             (mask & 512) != 0 ? false : isSimpleDone,
             (mask & 1024) != 0 ? false : isSkipped,
             (mask & 2048) != 0 ? 0 : checkInTimes,
             (mask & 4096) != 0 ? null : unknownFields);
    }

    /** A set mask bit keeps the instance's value; a clear bit takes the argument. Other fields are carried over. */
    public static TaskActionLogEntity copy(TaskActionLogEntity instance, String userId, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, boolean isSimpleDone, boolean isSkipped, int checkInTimes, int mask) {
        // id, taskId, createdAt, dateString and unknownFields always come from instance, so bits
        // 2, 4, 8, 256 and 4096 have no effect here. For example, mask 1 | 2048 = 2049 keeps the
        // instance's userId and checkInTimes and takes serverVersion, lastUpdatedAt,
        // clientVersion, deleted and both flags from the arguments. With bit 1 clear, a null
        // userId argument throws.
        return new TaskActionLogEntity((mask & 1) != 0 ? instance.userId : userId,
                instance.id,
                instance.taskId,
                instance.createdAt,
                (mask & 16) != 0 ? instance.serverVersion : serverVersion,
                (mask & 32) != 0 ? instance.lastUpdatedAt : lastUpdatedAt,
                (mask & 64) != 0 ? instance.clientVersion : clientVersion,
                (mask & 128) != 0 ? instance.deleted : deleted,
                instance.dateString,
                (mask & 512) != 0 ? instance.isSimpleDone : isSimpleDone,
                (mask & 1024) != 0 ? instance.isSkipped : isSkipped,
                (mask & 2048) != 0 ? instance.checkInTimes : checkInTimes,
                instance.unknownFields);
    }

    @Override
    public final Object create(Long timestamp, Integer priority, Integer count, Boolean enabled) {
        // A null argument keeps the current value. count replaces serverVersion, priority replaces
        // clientVersion, timestamp replaces lastUpdatedAt and enabled replaces deleted; every
        // other field is carried over.
        return new TaskActionLogEntity(this.userId, this.id, this.taskId, this.createdAt, count != null ? count.intValue() : this.serverVersion, timestamp != null ? timestamp : this.lastUpdatedAt, priority != null ? priority : this.clientVersion, enabled != null ? enabled : this.deleted, this.dateString, this.isSimpleDone, this.isSkipped, this.checkInTimes, this.unknownFields);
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
        // Unlike create, both version fields are always overwritten, even when id is null:
        // serverVersion becomes count and clientVersion becomes id.
        return new TaskActionLogEntity(this.userId, this.id, this.taskId, this.createdAt, count, this.lastUpdatedAt, id, this.deleted, this.dateString, this.isSimpleDone, this.isSkipped, this.checkInTimes, this.unknownFields);
    }

    @Override
    public final String getName() {
        // The key is userId, but the name is the string form of the row id.
        return this.id.toString();
    }

    @Override
    public final Integer getCount() {
        return this.clientVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskActionLogEntity)) return false;
        TaskActionLogEntity that = (TaskActionLogEntity) other;
        return Objects.equals(this.userId, that.userId)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.taskId, that.taskId)
                && this.createdAt == that.createdAt
                && this.serverVersion == that.serverVersion
                && Objects.equals(this.lastUpdatedAt, that.lastUpdatedAt)
                && Objects.equals(this.clientVersion, that.clientVersion)
                && Objects.equals(this.deleted, that.deleted)
                && Objects.equals(this.dateString, that.dateString)
                && this.isSimpleDone == that.isSimpleDone
                && this.isSkipped == that.isSkipped
                && this.checkInTimes == that.checkInTimes
                && Objects.equals(this.unknownFields, that.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal rows share a hash code.
        return Objects.hash(userId, id, taskId, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, dateString, isSimpleDone, isSkipped, checkInTimes, unknownFields);
    }

    @Override
    public final String toString() {
        return "TaskActionLogEntity(userId=" + userId + ", id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", serverVersion=" + serverVersion + ", lastUpdatedAt=" + lastUpdatedAt + ", clientVersion=" + clientVersion + ", deleted=" + deleted + ", dateString=" + dateString + ", isSimpleDone=" + isSimpleDone + ", isSkipped=" + isSkipped + ", checkInTimes=" + checkInTimes + ", unknownFields=" + unknownFields + ")";
    }
}
