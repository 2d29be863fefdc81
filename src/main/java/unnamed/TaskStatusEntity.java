/*
 * Record of one task's done or quit status for a user, together with sync data: server and client
 * versions, a last-updated time, a deleted flag and unknownFields. It implements RouteArgsCodec by
 * mapping the interface's getters onto fields and by building changed copies through copy. The
 * mask constructor and copy both take a bit mask, but with opposite meanings. In the constructor,
 * a set bit replaces the argument with a default. In copy, a set bit keeps the instance's current
 * value. id, taskId and userId must be non-null.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public final class TaskStatusEntity implements RouteArgsCodec {
    public final String userId;
    public final UUID id;
    public final UUID taskId;
    public final long createdAt;
    public final int serverVersion;
    public final Long lastUpdatedAt;
    public final Integer clientVersion;
    public final Boolean deleted;
    public final boolean isDone;
    public final Long doneDate;
    public final boolean isQuit;
    public final Long quitDate;
    public final String unknownFields;

    public static final TaskStatusMapper ADAPTER = new TaskStatusMapper();
    /**
     * The mask 8170 sets bits 2, 8, 32, 128, 256, 512, 1024, 2048 and 4096. So EMPTY gets a random
     * id, the current time as createdAt, serverVersion -1, deleted FALSE, false for both flags,
     * and null for the dates and unknownFields. clientVersion is null because the mask constructor
     * always passes null for it.
     */
    public static final TaskStatusEntity EMPTY = new TaskStatusEntity("", null, Objects.requireNonNull(UUID.randomUUID()), 0L, -1, null, null, false, null, false, null, null, 8170);

    public TaskStatusEntity(String userId, UUID id, UUID taskId, long createdAt, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, boolean isDone, Long doneDate, boolean isQuit, Long quitDate, String unknownFields) {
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
        this.isDone = isDone;
        this.doneDate = doneDate;
        this.isQuit = isQuit;
        this.quitDate = quitDate;
        this.unknownFields = unknownFields;
    }

    public TaskStatusEntity(String userId, UUID id, UUID taskId, long createdAt, int serverVersion, Long lastUpdatedAt, 
            Boolean deleted, boolean isDone, Long doneDate, boolean isQuit, Long quitDate, String unknownFields, int mask) {
        // Per bit: 2 gives a random id, 8 the current time, 32 a null lastUpdatedAt, 128 FALSE for
        // deleted, 256 and 1024 false, 512 and 2048 null dates, and 4096 null unknownFields. Bits
        // 1, 4, 16 and 64 have no effect here, and clientVersion is null whatever the mask.
        this(userId, 
             (mask & 2) != 0 ? UUID.randomUUID() : id, 
             taskId,
             (mask & 8) != 0 ? System.currentTimeMillis() : createdAt, 
             serverVersion, 
             (mask & 32) != 0 ? null : lastUpdatedAt, 
             null, 
             (mask & 128) != 0 ? Boolean.FALSE : deleted, 
             (mask & 256) != 0 ? false : isDone, 
             (mask & 512) != 0 ? null : doneDate, 
             (mask & 1024) != 0 ? false : isQuit, 
             (mask & 2048) != 0 ? null : quitDate, 
             (mask & 4096) != 0 ? null : unknownFields);
    }

    public static TaskStatusEntity copy(TaskStatusEntity instance, String newUserId, int newServerVersion, 
            Long newLastUpdatedAt, Integer newClientVersion, Boolean newDeleted, 
            boolean newIsDone, Long newDoneDate, boolean newIsQuit, Long newQuitDate, int mask) {
        // A set bit keeps the instance's value and a clear bit takes the new argument; bits 1, 16,
        // 32, 64, 128, 256, 512, 1024 and 2048 each control one field.
        String userId = (mask & 1) != 0 ? instance.userId : newUserId;
        // id, taskId, createdAt and unknownFields are always carried over, whatever the mask.
        UUID id = instance.id;
        UUID taskId = instance.taskId;
        long createdAt = instance.createdAt;
        int serverVersion = (mask & 16) != 0 ? instance.serverVersion : newServerVersion;
        Long lastUpdatedAt = (mask & 32) != 0 ? instance.lastUpdatedAt : newLastUpdatedAt;
        Integer clientVersion = (mask & 64) != 0 ? instance.clientVersion : newClientVersion;
        Boolean deleted = (mask & 128) != 0 ? instance.deleted : newDeleted;
        boolean isDone = (mask & 256) != 0 ? instance.isDone : newIsDone;
        Long doneDate = (mask & 512) != 0 ? instance.doneDate : newDoneDate;
        boolean isQuit = (mask & 1024) != 0 ? instance.isQuit : newIsQuit;
        Long quitDate = (mask & 2048) != 0 ? instance.quitDate : newQuitDate;
        String unknownFields = instance.unknownFields;

        // If bit 1 is clear and newUserId is null, this throws NullPointerException.
        Objects.requireNonNull(userId);
        Objects.requireNonNull(id);
        Objects.requireNonNull(taskId);

        return new TaskStatusEntity(userId, id, taskId, createdAt, serverVersion, lastUpdatedAt, 
                clientVersion, deleted, isDone, doneDate, isQuit, quitDate, unknownFields);
    }

    @Override
    public final Object create(Long timestamp, Integer priority, Integer count, Boolean enabled) {
        Long newTimestamp = timestamp != null ? timestamp : this.lastUpdatedAt;
        Integer newPriority = priority != null ? priority : this.clientVersion;
        // 7951 keeps userId and all four done and quit fields, and takes serverVersion,
        // lastUpdatedAt, clientVersion and deleted from the arguments, each null argument falling
        // back to the current value. For example, create(null, 5, null, null) changes only
        // clientVersion, to 5.
        return copy(this, null, count != null ? count.intValue() : this.serverVersion, newTimestamp, newPriority, enabled != null ? enabled : this.deleted, false, null, false, null, 7951);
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
        // 8111 clears only bits 16 and 64, so serverVersion becomes count and clientVersion
        // becomes id, possibly null; every other field is kept. For example, getValue(3, null)
        // sets serverVersion to 3 and clientVersion to null.
        return copy(this, null, count, null, id, null, false, null, false, null, 8111);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskStatusEntity)) return false;
        TaskStatusEntity that = (TaskStatusEntity) other;
        if (!ObjectEquality.equalsNullSafe(this.userId, that.userId)) return false;
        if (!ObjectEquality.equalsNullSafe(this.id, that.id)) return false;
        if (!ObjectEquality.equalsNullSafe(this.taskId, that.taskId)) return false;
        if (this.createdAt != that.createdAt) return false;
        if (this.serverVersion != that.serverVersion) return false;
        if (!ObjectEquality.equalsNullSafe(this.lastUpdatedAt, that.lastUpdatedAt)) return false;
        if (!ObjectEquality.equalsNullSafe(this.clientVersion, that.clientVersion)) return false;
        if (!ObjectEquality.equalsNullSafe(this.deleted, that.deleted)) return false;
        if (this.isDone != that.isDone) return false;
        if (!ObjectEquality.equalsNullSafe(this.doneDate, that.doneDate)) return false;
        if (this.isQuit != that.isQuit) return false;
        if (!ObjectEquality.equalsNullSafe(this.quitDate, that.quitDate)) return false;
        return ObjectEquality.equalsNullSafe(this.unknownFields, that.unknownFields);
    }

    @Override
    public final String getName() {
        // The key used for naming is the record's own id, not taskId.
        String idString = this.id.toString();
        idString.getClass();
        return idString;
    }

    @Override
    public final Integer getCount() {
        return this.clientVersion;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31 at each step; a null nullable
        // field adds 0.
        int result = ErrorReporter.combineObject(ErrorReporter.combineObject(this.userId.hashCode() * 31, 31, this.id), 31, this.taskId);
        result = HashCombiner.combineLong(this.createdAt, result, 31);
        result = ErrorReporter.combineInt(this.serverVersion, result, 31);
        result = (result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode())) * 31;
        result = (result + (clientVersion == null ? 0 : clientVersion.hashCode())) * 31;
        result = HashCombiner.combineBoolean((result + (deleted == null ? 0 : deleted.hashCode())) * 31, 31, isDone);
        result = HashCombiner.combineBoolean((result + (doneDate == null ? 0 : doneDate.hashCode())) * 31, 31, isQuit);
        result = (result + (quitDate == null ? 0 : quitDate.hashCode())) * 31;
        return result + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaskStatusEntity(userId=").append(userId)
               .append(", id=").append(id)
               .append(", taskId=").append(taskId)
               .append(", createdAt=").append(createdAt)
               .append(", serverVersion=").append(serverVersion)
               .append(", lastUpdatedAt=").append(lastUpdatedAt)
               .append(", clientVersion=").append(clientVersion)
               .append(", deleted=").append(deleted)
               .append(", isDone=").append(isDone)
               .append(", doneDate=").append(doneDate)
               .append(", isQuit=").append(isQuit)
               .append(", quitDate=").append(quitDate)
               .append(", unknownFields=");
        return StringBuilders.appendAndClose(builder, unknownFields, ')');
    }
}
