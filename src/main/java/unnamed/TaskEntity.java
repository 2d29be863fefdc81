/*
 * An immutable task row that carries its identity, sync versions, schedule and display flags as
 * public final fields. Two constructors build it. The full constructor rejects a null userId, id
 * or goalId. The mask constructor fills chosen arguments with defaults and passes the rest
 * through. The RouteArgsCodec methods read the version and timestamp fields, and create and
 * getValue return altered copies. equals, hashCode and toString cover all nineteen fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;
import java.util.UUID;

/**
 * A task of a goal, optionally under a parent task. Through RouteArgsCodec, userId is the key,
 * serverVersion the priority, lastUpdatedAt the timestamp and clientVersion the count. Columns of task_table.
 */
public final class TaskEntity implements RouteArgsCodec {
    /**
     * Never null, because the constructor checks it; getKey returns it.
     */
    public final String userId;
    public final UUID id;
    public final UUID goalId;
    public final UUID parentTaskId;
    public final long createdAt;
    /**
     * Read by getPriority and replaced by the count argument of create and getValue.
     */
    public final int serverVersion;
    /**
     * May be null. getTimestamp returns it as it is.
     */
    public final Long lastUpdatedAt;
    /**
     * May be null. getCount returns it, and the priority argument of create or the id argument of
     * getValue replaces it.
     */
    public final Integer clientVersion;
    public final Boolean deleted;
    public final String title;
    public final boolean syncGoalDate;
    public final LocalDate startDateString;
    public final LocalDate endDateString;
    /**
     * Boxed, so both time fields may be null; the mask constructor's default for them is null.
     */
    public final Integer startTimeMinutes;
    public final Integer endTimeMinutes;
    public final int orderID;
    public final boolean needNotification;
    public final Boolean isFolded;
    /**
     * May be null; it is carried into every copy unchanged.
     */
    public final String unknownFields;

    public static final TaskMapper Companion = new TaskMapper();
    /** Every optional field at its default; the parent ids are random. */
    public static final TaskEntity DEFAULT = new TaskEntity("", null, UUID.randomUUID(), null, 0, -1, null, null, null, false, null, null, null, null, 0, false, null, null, 524122);

    public TaskEntity(String userId, UUID id, UUID goalId, UUID parentTaskId, long createdAt, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, String title, boolean syncGoalDate, LocalDate startDateString, LocalDate endDateString, Integer startTimeMinutes, Integer endTimeMinutes, int orderID, boolean needNotification, Boolean isFolded, String unknownFields) {
        // These checks throw NullPointerException before any field is set, so a built instance
        // never holds a null userId, id or goalId. Every other reference field may be null.
        Objects.requireNonNull(userId);
        Objects.requireNonNull(id);
        Objects.requireNonNull(goalId);
        this.userId = userId;
        this.id = id;
        this.goalId = goalId;
        this.parentTaskId = parentTaskId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion;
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
        this.unknownFields = unknownFields;
    }

    /**
     * Each set mask bit (1 << parameter position in the full constructor) replaces the argument with its
     * default. clientVersion is always null here.
     */
    public TaskEntity(String userId, UUID id, UUID goalId, UUID parentTaskId, long createdAt, int serverVersion, Long lastUpdatedAt, Boolean deleted, String title, boolean syncGoalDate, LocalDate startDateString, LocalDate endDateString, Integer startTimeMinutes, Integer endTimeMinutes, int orderID, boolean needNotification, Boolean isFolded, String unknownFields, int mask) {
        // Bits 1, 4 and 32 (userId, goalId, serverVersion) are never tested, so those arguments
        // always pass through. For example, mask 520 (8 | 512) clears parentTaskId and title and
        // keeps every other argument. Bit 16 stamps createdAt with the current time, and bit 32768
        // sets orderID to -1.
        this(userId,
             (mask & 2) != 0 ? UUID.randomUUID() : id,
             goalId,
             (mask & 8) != 0 ? null : parentTaskId,
             (mask & 16) != 0 ? System.currentTimeMillis() : createdAt,
             serverVersion,
             (mask & 64) != 0 ? null : lastUpdatedAt,
             null,
             (mask & 256) != 0 ? Boolean.FALSE : deleted,
             (mask & 512) != 0 ? null : title,
             (mask & 1024) != 0 ? false : syncGoalDate,
             (mask & 2048) != 0 ? null : startDateString,
             (mask & 4096) != 0 ? null : endDateString,
             (mask & 8192) != 0 ? null : startTimeMinutes,
             (mask & 16384) != 0 ? null : endTimeMinutes,
             (mask & 32768) != 0 ? -1 : orderID,
             (mask & 65536) != 0 ? false : needNotification,
             (mask & 131072) != 0 ? null : isFolded,
             (mask & 262144) != 0 ? null : unknownFields);
    }

    @Override
    public final Object create(Long timestamp, Integer priority, Integer count, Boolean enabled) {
        // Each non-null argument replaces one field and each null keeps the current value. count
        // goes to serverVersion, timestamp to lastUpdatedAt, priority to clientVersion and enabled
        // to deleted. For example, create(1000L, null, 5, null) sets lastUpdatedAt to 1000 and
        // serverVersion to 5 and leaves clientVersion and deleted as they were.
        return new TaskEntity(this.userId, this.id, this.goalId, this.parentTaskId, this.createdAt, count != null ? count.intValue() : this.serverVersion, timestamp != null ? timestamp : this.lastUpdatedAt, priority != null ? priority : this.clientVersion, enabled != null ? enabled : this.deleted, this.title, this.syncGoalDate, this.startDateString, this.endDateString, this.startTimeMinutes, this.endTimeMinutes, this.orderID, this.needNotification, this.isFolded, this.unknownFields);
    }

    @Override
    public final Long getTimestamp() {
        // Null when the row has no update time.
        return this.lastUpdatedAt;
    }

    @Override
    public final String getKey() {
        return this.userId;
    }

    @Override
    public final int getPriority() {
        // A primitive, so there is always a value to return.
        return this.serverVersion;
    }

    @Override
    public final Object getValue(int count, Integer id) {
        // Unlike create, this replaces both fields unconditionally, so passing a null id sets
        // clientVersion to null.
        return new TaskEntity(this.userId, this.id, this.goalId, this.parentTaskId, this.createdAt, count, this.lastUpdatedAt, id, this.deleted, this.title, this.syncGoalDate, this.startDateString, this.endDateString, this.startTimeMinutes, this.endTimeMinutes, this.orderID, this.needNotification, this.isFolded, this.unknownFields);
    }

    @Override
    public final String getName() {
        // Never null, because id is required by the constructor.
        return this.id.toString();
    }

    @Override
    public final Integer getCount() {
        // May be null, unlike getPriority.
        return this.clientVersion;
    }

    @Override
    public final boolean equals(Object other) {
        // Rows that differ only in a version, timestamp or deleted flag are unequal. For example,
        // a copy made by create with a new timestamp does not equal its source.
        if (this == other) return true;
        if (!(other instanceof TaskEntity)) return false;
        TaskEntity that = (TaskEntity) other;
        // The nullable and boxed fields go through Objects.equals, so two nulls compare equal; the
        // primitive fields use ==.
        return Objects.equals(this.userId, that.userId)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.goalId, that.goalId)
                && Objects.equals(this.parentTaskId, that.parentTaskId)
                && this.createdAt == that.createdAt
                && this.serverVersion == that.serverVersion
                && Objects.equals(this.lastUpdatedAt, that.lastUpdatedAt)
                && Objects.equals(this.clientVersion, that.clientVersion)
                && Objects.equals(this.deleted, that.deleted)
                && Objects.equals(this.title, that.title)
                && this.syncGoalDate == that.syncGoalDate
                && Objects.equals(this.startDateString, that.startDateString)
                && Objects.equals(this.endDateString, that.endDateString)
                && Objects.equals(this.startTimeMinutes, that.startTimeMinutes)
                && Objects.equals(this.endTimeMinutes, that.endTimeMinutes)
                && this.orderID == that.orderID
                && this.needNotification == that.needNotification
                && Objects.equals(this.isFolded, that.isFolded)
                && Objects.equals(this.unknownFields, that.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Built over the same fields as equals, so equal rows share a hash.
        return Objects.hash(userId, id, goalId, parentTaskId, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, title, syncGoalDate, startDateString, endDateString, startTimeMinutes, endTimeMinutes, orderID, needNotification, isFolded, unknownFields);
    }

    @Override
    public final String toString() {
        // Prints every field, title and userId included.
        return "TaskEntity(userId=" + userId + ", id=" + id + ", goalId=" + goalId + ", parentTaskId=" + parentTaskId + ", createdAt=" + createdAt + ", serverVersion=" + serverVersion + ", lastUpdatedAt=" + lastUpdatedAt + ", clientVersion=" + clientVersion + ", deleted=" + deleted + ", title=" + title + ", syncGoalDate=" + syncGoalDate + ", startDateString=" + startDateString + ", endDateString=" + endDateString + ", startTimeMinutes=" + startTimeMinutes + ", endTimeMinutes=" + endTimeMinutes + ", orderID=" + orderID + ", needNotification=" + needNotification + ", isFolded=" + isFolded + ", unknownFields=" + unknownFields + ")";
    }
}
