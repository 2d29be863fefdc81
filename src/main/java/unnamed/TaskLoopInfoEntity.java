/*
 * Immutable record of a task's repeat schedule plus sync metadata: owner userId, record and task
 * UUIDs, creation time, server and client versions, last update and a deletion flag. Instances
 * come from a bitmask constructor that fills in defaults, and copyAll$default copies them, with
 * each set mask bit keeping the current value. getKey, getName, getTimestamp, getPriority,
 * getCount, getValue and create expose the record through RouteArgsCodec. recordId, taskId and
 * createdAt never change in a copy.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public final class TaskLoopInfoEntity implements RouteArgsCodec {
    public static final TaskLoopInfoMapper Companion = new TaskLoopInfoMapper();
    /**
     * Mask 262122 leaves the bits with values 1, 4 and 16 clear, so the empty userId, the random
     * taskId and serverVersion -1 are used as given. Every other field takes its default: a random
     * recordId, createdAt read at class initialisation, null lastUpdatedAt and clientVersion,
     * deleted false, None enums, zeros and null strings.
     */
    public static final TaskLoopInfoEntity DEFAULT = new TaskLoopInfoEntity("", null, Objects.requireNonNull(UUID.randomUUID()), 0L, -1, null, null, null, 0, 0, null, null, 0, null, 0, 0, null, 262122);
    public final Boolean deleted;
    public final int everyXDataValue;
    public final EveryXUnit everyXTypeValue;
    public final FrequencyKindEnum frequencyTypeId;
    public final int frequencyTimes;
    public final int frequencyDays;
    /**
     * Epoch milliseconds when it is filled from System.currentTimeMillis by the default-filling
     * constructor.
     */
    public final long createdAt;
    public final Integer clientVersion;
    public final Long lastUpdatedAt;
    public final LoopType loopType;
    public final String monthDaysRawValue;
    public final int monthDayValue;
    public final UUID recordId;
    public final int serverVersion;
    public final UUID taskId;
    public final String unknownFields;
    public final String userId;
    public final int weekdayOptionsValue;

    /**
     * Default-filling constructor: each set bit in the last argument replaces the matching
     * parameter with its default. For example, bit 2 gives a random recordId, bit 8 the current
     * time and bit 128 deleted false. userId, taskId and serverVersion are always taken as given.
     */
    public TaskLoopInfoEntity(String str, UUID uuid, UUID uuid2, long j, int i, Long l, Boolean bool, LoopType loopType2, int i2, int i3, String str2, EveryXUnit everyXUnit, int i4, FrequencyKindEnum frequencyKindEnum, int i5, int i6, String str3, int i7) {
        // This constructor has no clientVersion parameter, so clientVersion is always null.
        this(str, (i7 & 2) != 0 ? UUID.randomUUID() : uuid, uuid2, (i7 & 8) != 0 ? System.currentTimeMillis() : j, i, (i7 & 32) != 0 ? null : l, null,
                (i7 & 128) != 0 ? Boolean.FALSE : bool, (i7 & 256) != 0 ? LoopType.None : loopType2, (i7 & 512) != 0 ? 0 : i2, (i7 & 1024) != 0 ? 0 : i3,
                (i7 & 2048) != 0 ? null : str2, (i7 & 4096) != 0 ? EveryXUnit.None : everyXUnit, (i7 & 8192) != 0 ? 0 : i4,
                (i7 & 16384) != 0 ? FrequencyKindEnum.None : frequencyKindEnum, (32768 & i7) != 0 ? 0 : i5, (i7 & 65536) != 0 ? 0 : i6, (i7 & 131072) != 0 ? null : str3);
    }

    /**
     * Copies the entity: a set mask bit keeps the existing field, and a clear bit takes the
     * argument. recordId, taskId, createdAt and unknownFields are carried over whatever the mask.
     */
    public static TaskLoopInfoEntity copyAll$default(TaskLoopInfoEntity taskLoopInfoEntity, String str, int i, Long l, Integer num, Boolean bool, LoopType loopType2, int i2, int i3, String str2, EveryXUnit everyXUnit, int i4, FrequencyKindEnum frequencyKindEnum, int i5, int i6, int i7) {
        String str5 = (i7 & 1) != 0 ? taskLoopInfoEntity.userId : str;
        UUID uuid = taskLoopInfoEntity.recordId;
        UUID uuid2 = taskLoopInfoEntity.taskId;
        long j = taskLoopInfoEntity.createdAt;
        int i12 = (i7 & 16) != 0 ? taskLoopInfoEntity.serverVersion : i;
        Long l3 = (i7 & 32) != 0 ? taskLoopInfoEntity.lastUpdatedAt : l;
        Integer num3 = (i7 & 64) != 0 ? taskLoopInfoEntity.clientVersion : num;
        Boolean bool3 = (i7 & 128) != 0 ? taskLoopInfoEntity.deleted : bool;
        LoopType loopType4 = (i7 & 256) != 0 ? taskLoopInfoEntity.loopType : loopType2;
        int i13 = (i7 & 512) != 0 ? taskLoopInfoEntity.weekdayOptionsValue : i2;
        int i14 = (i7 & 1024) != 0 ? taskLoopInfoEntity.monthDayValue : i3;
        String str6 = (i7 & 2048) != 0 ? taskLoopInfoEntity.monthDaysRawValue : str2;
        EveryXUnit everyXUnit3 = (i7 & 4096) != 0 ? taskLoopInfoEntity.everyXTypeValue : everyXUnit;
        int i15 = (i7 & 8192) != 0 ? taskLoopInfoEntity.everyXDataValue : i4;
        FrequencyKindEnum frequencyKindEnum3 = (i7 & 16384) != 0 ? taskLoopInfoEntity.frequencyTypeId : frequencyKindEnum;
        int i16 = (i7 & 32768) != 0 ? taskLoopInfoEntity.frequencyDays : i5;
        int i17 = (i7 & 65536) != 0 ? taskLoopInfoEntity.frequencyTimes : i6;
        String str7 = taskLoopInfoEntity.unknownFields;
        // These checks throw NullPointerException before construction if the source entity, the
        // resulting userId, either UUID or any of the three enum fields is null.
        taskLoopInfoEntity.getClass();
        str5.getClass();
        uuid.getClass();
        uuid2.getClass();
        loopType4.getClass();
        everyXUnit3.getClass();
        frequencyKindEnum3.getClass();
        return new TaskLoopInfoEntity(str5, uuid, uuid2, j, i12, l3, num3, bool3, loopType4, i13, i14, str6, everyXUnit3, i15, frequencyKindEnum3, i16, i17, str7);
    }

    /**
     * Mask 262063 clears only the bits 16 and 64, so the copy takes serverVersion i and
     * clientVersion num and keeps every other field.
     */
    @Override
    public final Object getValue(int i, Integer num) {
        return copyAll$default(this, null, i, null, num, null, null, 0, 0, null, null, 0, null, 0, 0, 262063);
    }

    /**
     * Null arguments fall back to the current values. Mask 261903 clears bits 16, 32, 64 and 128,
     * so serverVersion, lastUpdatedAt, clientVersion and deleted come from the resolved arguments.
     * For example, create(null, 5, null, null) changes only clientVersion, to 5.
     */
    @Override
    public final Object create(Long l, Integer num, Integer num2, Boolean bool) {
        if (l == null) {
            l = this.lastUpdatedAt;
        }
        if (num == null) {
            num = this.clientVersion;
        }
        return copyAll$default(this, null, num2 == null ? this.serverVersion : num2.intValue(), l, num, bool == null ? this.deleted : bool, null, 0, 0, null, null, 0, null, 0, 0, 261903);
    }

    /**
     * The codec accessors map onto the sync fields: the key is userId, the timestamp is
     * lastUpdatedAt, the priority is serverVersion and the count is clientVersion.
     */
    @Override
    public final String getKey() {
        return this.userId;
    }

    @Override
    public final Long getTimestamp() {
        return this.lastUpdatedAt;
    }

    @Override
    public final int getPriority() {
        return this.serverVersion;
    }

    /**
     * Compares all eighteen fields, the nullable ones through the null-safe helper and the enums
     * by identity. Two copies that differ only in clientVersion are therefore unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskLoopInfoEntity)) {
            return false;
        }
        TaskLoopInfoEntity taskLoopInfoEntity = (TaskLoopInfoEntity) obj;
        return ObjectEquality.equalsNullSafe(this.userId, taskLoopInfoEntity.userId) && ObjectEquality.equalsNullSafe(this.recordId, taskLoopInfoEntity.recordId) && ObjectEquality.equalsNullSafe(this.taskId, taskLoopInfoEntity.taskId) && this.createdAt == taskLoopInfoEntity.createdAt && this.serverVersion == taskLoopInfoEntity.serverVersion && ObjectEquality.equalsNullSafe(this.lastUpdatedAt, taskLoopInfoEntity.lastUpdatedAt) && ObjectEquality.equalsNullSafe(this.clientVersion, taskLoopInfoEntity.clientVersion) && ObjectEquality.equalsNullSafe(this.deleted, taskLoopInfoEntity.deleted) && this.loopType == taskLoopInfoEntity.loopType && this.weekdayOptionsValue == taskLoopInfoEntity.weekdayOptionsValue && this.monthDayValue == taskLoopInfoEntity.monthDayValue && ObjectEquality.equalsNullSafe(this.monthDaysRawValue, taskLoopInfoEntity.monthDaysRawValue) && this.everyXTypeValue == taskLoopInfoEntity.everyXTypeValue && this.everyXDataValue == taskLoopInfoEntity.everyXDataValue && this.frequencyTypeId == taskLoopInfoEntity.frequencyTypeId && this.frequencyDays == taskLoopInfoEntity.frequencyDays && this.frequencyTimes == taskLoopInfoEntity.frequencyTimes && ObjectEquality.equalsNullSafe(this.unknownFields, taskLoopInfoEntity.unknownFields);
    }

    /**
     * Folds the fields in the same order that equals checks them, multiplying the running value by
     * 31 between fields; a nullable field adds 0 when null.
     */
    public final int hashCode() {
        int hashCode = ErrorReporter.combineHash(ErrorReporter.combineHash(this.userId.hashCode() * 31, 31, this.recordId), 31, this.taskId);
        int longHash = HashCombiner.combineLongHash(this.createdAt, hashCode, 31);
        int d = ErrorReporter.combineIntHash(this.serverVersion, longHash, 31);
        Long l = this.lastUpdatedAt;
        int hashCode2 = (d + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.clientVersion;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.deleted;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        int hashCode5 = (this.loopType.hashCode() + hashCode4) * 31;
        int d1 = ErrorReporter.combineIntHash(this.weekdayOptionsValue, hashCode5, 31);
        int d2 = ErrorReporter.combineIntHash(this.monthDayValue, d1, 31);
        String str = this.monthDaysRawValue;
        int hashCode6 = (d2 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode7 = (this.everyXTypeValue.hashCode() + hashCode6) * 31;
        int d3 = ErrorReporter.combineIntHash(this.everyXDataValue, hashCode7, 31);
        int hashCode8 = (this.frequencyTypeId.hashCode() + d3) * 31;
        int d4 = ErrorReporter.combineIntHash(this.frequencyDays, hashCode8, 31);
        int d5 = ErrorReporter.combineIntHash(this.frequencyTimes, d4, 31);
        String str2 = this.unknownFields;
        return d5 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // Two labels differ from the field names: recordId prints as id, and frequencyTypeId
        // prints as frequencyTypeID.
        StringBuilder sb = new StringBuilder("TaskLoopInfoEntity(userId=");
        sb.append(this.userId);
        sb.append(", id=");
        sb.append(this.recordId);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", serverVersion=");
        sb.append(this.serverVersion);
        sb.append(", lastUpdatedAt=");
        sb.append(this.lastUpdatedAt);
        sb.append(", clientVersion=");
        sb.append(this.clientVersion);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", loopType=");
        sb.append(this.loopType);
        sb.append(", weekdayOptionsValue=");
        sb.append(this.weekdayOptionsValue);
        sb.append(", monthDayValue=");
        sb.append(this.monthDayValue);
        sb.append(", monthDaysRawValue=");
        sb.append(this.monthDaysRawValue);
        sb.append(", everyXTypeValue=");
        sb.append(this.everyXTypeValue);
        sb.append(", everyXDataValue=");
        sb.append(this.everyXDataValue);
        sb.append(", frequencyTypeID=");
        sb.append(this.frequencyTypeId);
        sb.append(", frequencyDays=");
        sb.append(this.frequencyDays);
        sb.append(", frequencyTimes=");
        sb.append(this.frequencyTimes);
        sb.append(", unknownFields=");
        return StringBuilders.appendAndClose(sb, this.unknownFields, ')');
    }

    /**
     * The codec name is the recordId in its standard UUID string form.
     */
    @Override
    public final String getName() {
        String uuid = this.recordId.toString();
        uuid.getClass();
        return uuid;
    }

    @Override
    public final Integer getCount() {
        return this.clientVersion;
    }

    /**
     * Canonical constructor: userId, both UUIDs and the three enum fields must be non-null and are
     * checked first, while the other object fields may be null.
     */
    public TaskLoopInfoEntity(String userId, UUID recordId, UUID taskId, long createdAt, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, LoopType loopType, int weekdayOptionsValue, int monthDayValue, String monthDaysRawValue, EveryXUnit everyXTypeValue, int everyXDataValue, FrequencyKindEnum frequencyTypeId, int frequencyDays, int frequencyTimes, String unknownFields) {
        userId.getClass();
        recordId.getClass();
        taskId.getClass();
        loopType.getClass();
        everyXTypeValue.getClass();
        frequencyTypeId.getClass();
        this.userId = userId;
        this.recordId = recordId;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion;
        this.deleted = deleted;
        this.loopType = loopType;
        this.weekdayOptionsValue = weekdayOptionsValue;
        this.monthDayValue = monthDayValue;
        this.monthDaysRawValue = monthDaysRawValue;
        this.everyXTypeValue = everyXTypeValue;
        this.everyXDataValue = everyXDataValue;
        this.frequencyTypeId = frequencyTypeId;
        this.frequencyDays = frequencyDays;
        this.frequencyTimes = frequencyTimes;
        this.unknownFields = unknownFields;
    }
}
