/*
 * Immutable record of one note attached to a task for a user. The user id, user UUID, task UUID
 * and creation time stay fixed. The server version, last update, client version, deleted flag,
 * note text and unknown fields change only by making copies. The RouteArgsCodec methods expose
 * these fields and build updated copies through copyWith, whose bit mask decides which fields keep
 * their old value. equals and hashCode cover all ten fields, and SERIALIZER holds one shared
 * TaskNoteMapper.
 */
package unnamed;

import java.util.UUID;

public final class TaskNoteEntity implements RouteArgsCodec
{
    public final String userId;
    public final UUID userUuid;
    public final UUID taskId;
    public final long createdAt;
    public final int serverVersion;
    public final Long lastUpdatedAt;
    public final Integer clientVersion;
    public final Boolean deleted;
    public final String noteText;
    public final String unknownFields;
    public static final TaskNoteMapper SERIALIZER;

    public TaskNoteEntity(final String userId, final UUID userUuid, final UUID taskId, final long createdAt, final int serverVersion, final Long lastUpdatedAt, final Integer clientVersion, final Boolean deleted, final String noteText, final String unknownFields) {
        // getClass() on userId, userUuid and taskId throws NullPointerException when any of them
        // is null, and both constructors pass through here, so those three are always present; the
        // other object fields may be null.
        userId.getClass(); userUuid.getClass();
        taskId.getClass(); this.userId = userId;
        this.userUuid = userUuid; this.taskId = taskId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion; this.deleted = deleted;
        this.noteText = noteText; this.unknownFields = unknownFields;
    }

    /** Copies {@code instance}; every bit set in {@code srcFld} keeps the instance's own value instead of the argument. */
    public static TaskNoteEntity copyWith(TaskNoteEntity instance, String _ID, int _i, Long longVal, Integer intVal, Boolean _bool, String strval, int srcFld) {
        // Only bits 0x01, 0x10, 0x20, 0x40, 0x80 and 0x100 are tested. userUuid, taskId, createdAt
        // and unknownFields always come from instance, so bits 0x02, 0x04, 0x08 and 0x200 have no
        // effect.
        if ((srcFld & 0x01) != 0) _ID = instance.userId;
        final UUID userUuid = instance.userUuid;
        final UUID taskId = instance.taskId;
        final long createdAt = instance.createdAt;
        if ((srcFld & 0x10) != 0) _i = instance.serverVersion;
        if ((srcFld & 0x20) != 0) longVal = instance.lastUpdatedAt;
        if ((srcFld & 0x40) != 0) intVal = instance.clientVersion;
        if ((srcFld & 0x80) != 0) _bool = instance.deleted;
        if ((srcFld & 0x100) != 0) strval = instance.noteText;
        String string = instance.unknownFields;
        instance.getClass();
        // When bit 0x01 is clear and _ID is passed as null, this throws NullPointerException
        // before anything is constructed.
        _ID.getClass(); userUuid.getClass(); taskId.getClass();
        return new TaskNoteEntity(_ID, userUuid, taskId, createdAt, _i, longVal, intVal, _bool, strval, string);
    }

    @Override
    public final Object create(final Long aLong, final Integer n, final Integer n2, final Boolean b) { return copyWith(this, null, (n2 != null) ? n2.intValue() : this.serverVersion, (aLong==null) ? this.lastUpdatedAt : aLong, (n == null) ? this.clientVersion : n, (b == null) ? this.deleted : b, null, 783); }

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
    public final Object getValue(final int serverVersion, final Integer clientVersion) {
        // Mask 943 is 0x3AF: it keeps userId, lastUpdatedAt, deleted and noteText and takes
        // serverVersion and clientVersion from the arguments, so a null clientVersion clears the
        // old value rather than keeping it.
        return copyWith(this, null, serverVersion, null, clientVersion, null, null, 943);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TaskNoteEntity) {
                final TaskNoteEntity entity = (TaskNoteEntity)o;
                final boolean comparison;
                // Fields are compared in declaration order and the first mismatch gives false;
                // object fields go through equalsNullSafe, while createdAt and serverVersion use
                // ==.
                if (ObjectEquality.equalsNullSafe(this.userId, entity.userId)) {
                    if (ObjectEquality.equalsNullSafe(this.userUuid, entity.userUuid)) {
                        if (ObjectEquality.equalsNullSafe(this.taskId, entity.taskId)) {
                            if (this.createdAt == entity.createdAt) {
                                if (this.serverVersion == entity.serverVersion) {
                                    if (ObjectEquality.equalsNullSafe(this.lastUpdatedAt, entity.lastUpdatedAt)) {
                                        if (ObjectEquality.equalsNullSafe(this.clientVersion, entity.clientVersion)) {
                                            if (ObjectEquality.equalsNullSafe(this.deleted, entity.deleted)) {
                                                if (ObjectEquality.equalsNullSafe(this.noteText, entity.noteText)) {
                                                    if (ObjectEquality.equalsNullSafe(this.unknownFields, entity.unknownFields))
                                                    {
                                                        comparison = true;
                                                    }
                                                    else                     comparison = false;
                                                }
                                                else
                                                {
                                                    comparison = false;
                                                }
                                            } else comparison = false;
                                        } else comparison = false;
                                    } else comparison = false;
                                } else comparison = false;
                            } else comparison = false;
                        } else comparison = false;
                    } else comparison = false;
                } else comparison = false;
                if (comparison) return true; return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        // Returns the user UUID in its string form, not userId.
        final String string = this.userUuid.toString();
        string.getClass();
        return string;
    }

    @Override
    public final Integer getCount() {
        return this.clientVersion;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from userId's hash
        // times 31 and adding userUuid, taskId, createdAt and serverVersion through the helper
        // calls.
        final int g = FailureThrower.hashObject(FailureThrower.hashObject(this.userId.hashCode() * 31, 31, this.userUuid), 31, this.taskId);
        final int d = FailureThrower.hashInt(this.serverVersion, HashCombiner.combine(this.createdAt, g, 31), 31);
        final Long lastUpdatedAt = this.lastUpdatedAt;
        final int n = 0;
        int hashCode;
        // From here each nullable field adds 0 when null, and the running value is multiplied by
        // 31 before the next field is added; unknownFields is added last, with no final multiply.
        if (lastUpdatedAt == null) {
            hashCode = 0;
        }
        else {
            hashCode = lastUpdatedAt.hashCode();
        }
        final int n2 = (d + hashCode) * 31;
        final Integer clientVersion = this.clientVersion;
        int hashCode2;
        if (clientVersion == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = clientVersion.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final Boolean deleted = this.deleted;
        int hashCode3;
        if (deleted == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = deleted.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final String noteText = this.noteText;
        int hashCode4;
        if (noteText == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = noteText.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final String unknownFields = this.unknownFields;
        int hashCode5 = n;
        if (unknownFields != null) {
            hashCode5 = unknownFields.hashCode();
        }
        return n5 + hashCode5;
    }

    @Override
    public final String toString() {

        final StringBuilder sb = new StringBuilder("TaskNoteEntity(");
        sb.append("userId=");
        sb.append(this.userId);
        sb.append("");
        sb.append(this.userUuid);
        sb.append(", ");
        sb.append("taskId=");
        sb.append(this.taskId);
        sb.append(", ");
        sb.append("createdAt=");
        sb.append(this.createdAt);
        sb.append(", ");
        sb.append("serverVersion=");
        sb.append(this.serverVersion);
        sb.append(", ");
        sb.append("lastUpdatedAt=");
        sb.append(this.lastUpdatedAt);
        sb.append(", ");
        sb.append("clientVersion=");
        sb.append(this.clientVersion);
        sb.append(", ");
        sb.append("deleted=");
        sb.append(this.deleted);
        sb.append(", ");
        sb.append("noteText=");
        sb.append(this.noteText);
        sb.append(", ");
        sb.append("unknownFields=");
        return HashCombiner.appendAndClose(sb, this.unknownFields, ')');
    }

    /**
     * Bit 0x20 sets lastUpdatedAt to null, 0x80 replaces deleted with Boolean.FALSE and 0x200 sets
     * unknownFields to null; clientVersion is always null here. For example, defaults 0xA0 gives a
     * null lastUpdatedAt and deleted false while keeping unknownFields.
     */
    public TaskNoteEntity(final String userId, final UUID userUuid, final UUID taskId, final long createdAt, final int serverVersion, final Long lastUpdatedAt, final Boolean deleted, final String noteText, final String unknownFields, final int defaults) {
        this(userId, userUuid, taskId, createdAt, serverVersion, (defaults & 0x20) != 0 ? null : lastUpdatedAt, null, (defaults & 0x80) != 0 ? Boolean.FALSE : deleted, noteText, (defaults & 0x200) != 0 ? null : unknownFields);
    }

    static {
        // Created once when the class is initialised and shared by every use.
        SERIALIZER = new TaskNoteMapper();
    }
}
