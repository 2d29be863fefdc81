/*
 * Immutable record of a double value logged for a task, with a user, ids, timestamps, versions, a
 * deletion flag and extra text. It exposes the record through the RouteArgsCodec accessors. create
 * and getValue make altered copies via copy, whose bitmask decides for each field whether the
 * argument or the source's value is kept. A second constructor uses another bitmask to fill in
 * defaults, and EMPTY is built through it.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public final class TaskQuantityLogEntry implements RouteArgsCodec {

    public final String userId;
    public final UUID taskId;
    public final UUID taskActionLogId;
    public final long createdAt;
    public final Integer clientVersion;
    public final int serverVersion;
    public final Long lastUpdatedAt;
    public final Boolean deleted;
    public final double loggedValue;
    public final String unknownFields;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public TaskQuantityLogEntry(String userId, UUID taskId, UUID taskActionLogId, long createdAt, int serverVersion, Long lastUpdatedAt, Boolean deleted, double loggedValue, String unknownFields, int defaultsMask) {
        // The bits checked are 2 (random taskId), 8 (current time for createdAt), 32 (null
        // lastUpdatedAt), 128 (FALSE deleted), 256 (0.0 loggedValue) and 512 (null unknownFields);
        // any other bit has no effect, and clientVersion is always null.
        this(userId,
                (defaultsMask & 2) != 0 ? UUID.randomUUID() : taskId,
                taskActionLogId,
                (defaultsMask & 8) != 0 ? System.currentTimeMillis() : createdAt,
                serverVersion,
                (defaultsMask & 32) != 0 ? null : lastUpdatedAt,
                null,
                (defaultsMask & 128) != 0 ? Boolean.FALSE : deleted,
                (defaultsMask & 256) != 0 ? 0.0 : loggedValue,
                (defaultsMask & 512) != 0 ? null : unknownFields);
    }

    /**
     * Stores every argument as given, with no null checks; nulls surface later in getName, in
     * copy, or in hashCode for userId.
     */
    public TaskQuantityLogEntry(String userId, UUID taskId, UUID taskActionLogId, long createdAt, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, double loggedValue, String unknownFields) {
        this.userId = userId;
        this.taskId = taskId;
        this.taskActionLogId = taskActionLogId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion;
        this.deleted = deleted;
        this.loggedValue = loggedValue;
        this.unknownFields = unknownFields;
    }

    public static final TaskQuantityLogMapper CREATOR = new TaskQuantityLogMapper();

    /**
     * Mask 1002 is 512+256+128+64+32+8+2. EMPTY therefore gets a random taskId, the current time
     * as createdAt, FALSE deleted and 0.0, with null lastUpdatedAt, clientVersion and
     * unknownFields. It also keeps the given userId, serverVersion -1 and a random
     * taskActionLogId; bit 64 is not checked by that constructor.
     */
    public static final TaskQuantityLogEntry EMPTY = new TaskQuantityLogEntry(
            "",
            null,
            Objects.requireNonNull(UUID.randomUUID()),
            0L,
            -1,
            null,
            null,
            0.0,
            null,
            1002
    );

    @Override
    public String getKey() {
        return userId;
    }

    @Override
    public Long getTimestamp() {
        return lastUpdatedAt;
    }

    @Override
    public int getPriority() {
        return serverVersion;
    }

    @Override
    public Integer getCount() {
        return clientVersion;
    }

    /**
     * Throws NullPointerException when taskId is null, since toString is called on it.
     */
    @Override
    public String getName() {
        return Objects.requireNonNull(taskId.toString());
    }

    @Override
    public Object create(Long timestamp, Integer count, Integer priority, Boolean deleted) {
        return copy(this, null, null, priority != null ? priority : serverVersion, timestamp != null ? timestamp : lastUpdatedAt, count != null ? count : clientVersion, deleted != null ? deleted : this.deleted, 0.0, 783);
    }

    @Override
    public Object getValue(int p, Integer count) {
        return copy(this, null, null, p, null, count, null, 0.0, 943);
    }

    /**
     * Bits 1, 4, 16, 32, 64, 128 and 256 keep the source's userId, taskActionLogId, serverVersion,
     * lastUpdatedAt, clientVersion, deleted and loggedValue instead of the argument. taskId,
     * createdAt and unknownFields always come from the source, and a null userId, taskId or
     * taskActionLogId throws NullPointerException.
     */
    public static TaskQuantityLogEntry copy(TaskQuantityLogEntry source, String userId, UUID taskActionLogId, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, double loggedValue, int mask) {
        if ((mask & 1) != 0) userId = source.userId;
        UUID taskId = source.taskId;
        if ((mask & 4) != 0) taskActionLogId = source.taskActionLogId;
        long createdAt = source.createdAt;
        if ((mask & 16) != 0) serverVersion = source.serverVersion;
        if ((mask & 32) != 0) lastUpdatedAt = source.lastUpdatedAt;
        if ((mask & 64) != 0) clientVersion = source.clientVersion;
        if ((mask & 128) != 0) deleted = source.deleted;
        if ((mask & 256) != 0) loggedValue = source.loggedValue;
        String unknownFields = source.unknownFields;
        return new TaskQuantityLogEntry(
                Objects.requireNonNull(userId), Objects.requireNonNull(taskId), Objects.requireNonNull(taskActionLogId),
                createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, loggedValue, unknownFields
        );
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return this == other
                || other instanceof TaskQuantityLogEntry
                && ObjectEquality.equalsNullSafe(this.userId, ((TaskQuantityLogEntry) other).userId)
                && ObjectEquality.equalsNullSafe(this.taskId, ((TaskQuantityLogEntry) other).taskId)
                && ObjectEquality.equalsNullSafe(this.taskActionLogId, ((TaskQuantityLogEntry) other).taskActionLogId)
                && this.createdAt == ((TaskQuantityLogEntry) other).createdAt
                && this.serverVersion == ((TaskQuantityLogEntry) other).serverVersion
                && ObjectEquality.equalsNullSafe(this.lastUpdatedAt, ((TaskQuantityLogEntry) other).lastUpdatedAt)
                && ObjectEquality.equalsNullSafe(this.clientVersion, ((TaskQuantityLogEntry) other).clientVersion)
                && ObjectEquality.equalsNullSafe(this.deleted, ((TaskQuantityLogEntry) other).deleted)
                && Double.compare(this.loggedValue, ((TaskQuantityLogEntry) other).loggedValue) == 0
                && ObjectEquality.equalsNullSafe(this.unknownFields, ((TaskQuantityLogEntry) other).unknownFields);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31; the last field is
        // added without a final multiply, and a null userId throws here.
        int result = WidgetRenderUtils.hashObject(WidgetRenderUtils.hashObject(userId.hashCode() * 31, 31, taskId), 31, taskActionLogId);
        result = HashCombiner.hashWithLong(this.createdAt, result, 31);
        result = WidgetRenderUtils.hashInt(this.serverVersion, result, 31);
        result = (result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        result = (result + (clientVersion == null ? 0 : clientVersion.hashCode())) * 31;
        result = (result + (deleted == null ? 0 : deleted.hashCode())) * 31;
        result = WidgetRenderUtils.hashDouble(this.loggedValue, result, 31);
        return result + (unknownFields == null ? 0 : unknownFields.hashCode());
    }

    @Override
    public String toString() {
        return "TaskQuantityLogEntity(userId=" + userId + "" + taskId + ", taskActionLogId=" + taskActionLogId + ", createdAt=" + createdAt + ", serverVersion=" + serverVersion + ", lastUpdatedAt=" + lastUpdatedAt + ", clientVersion=" + clientVersion + ", deleted=" + deleted + ", loggedValue=" + loggedValue + ", unknownFields=" + unknownFields + ')';
    }
}
