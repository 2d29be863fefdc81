/*
 * Immutable value holding user and goal ids, an optional start and end date, creation and update
 * timestamps, server and client version numbers, a deleted flag, a data type and a raw
 * unknownFields string. Two bit-mask routines build instances: the masked constructor fills
 * defaults for set bits, and the static copy keeps the source's values for set bits. The
 * RouteArgsCodec methods expose the version and timestamp fields and produce updated instances
 * through copy, so any change to copy's bit handling changes create and getValue too.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;
import java.util.UUID;

public final class PausedPeriodEntity implements RouteArgsCodec {
    public static final PausedPeriodEntityCompanion Companion = new PausedPeriodEntityCompanion();
    /**
     * Mask 4074 gives a random id, createdAt of the current time, null lastUpdatedAt, dates and
     * unknownFields, deleted FALSE and dataType 0, with userId empty and serverVersion -1; id and
     * createdAt are fixed once, when the class initializes.
     */
    public static final PausedPeriodEntity DEFAULT = new PausedPeriodEntity("", null, Objects.requireNonNull(UUID.randomUUID()), 0, -1, null, null, null, null, 0, null, 4074);
    public final Integer clientVersion;
    public final long createdAt;
    public final int dataType;
    public final Boolean deleted;
    public final UUID goalId;
    public final UUID id;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final Long lastUpdatedAt;
    public final int serverVersion;
    public final String unknownFields;
    public final String userId;

    // Each set bit in mask replaces the matching argument with its default value.
    public PausedPeriodEntity(String userId, UUID id, UUID goalId, long createdAt, int serverVersion, Long lastUpdatedAt, Boolean deleted, LocalDate startDate, LocalDate endDate, int dataType, String unknownFields, int mask) {
        // Only bits 2, 8, 32, 128, 256, 512, 1024 and 2048 are tested; userId, goalId and
        // serverVersion always come from the arguments, and clientVersion is always passed as
        // null.
        this(userId, (mask & 2) != 0 ? UUID.randomUUID() : id, goalId, (mask & 8) != 0 ? System.currentTimeMillis() : createdAt, serverVersion, (mask & 32) != 0 ? null : lastUpdatedAt, null, (mask & 128) != 0 ? Boolean.FALSE : deleted, (mask & 256) != 0 ? null : startDate, (mask & 512) != 0 ? null : endDate, (mask & 1024) != 0 ? 0 : dataType, (mask & 2048) != 0 ? null : unknownFields);
    }

    public PausedPeriodEntity(String userId, UUID id, UUID goalId, long createdAt, int serverVersion, Long lastUpdatedAt, Integer clientVersion, Boolean deleted, LocalDate startDate, LocalDate endDate, int dataType, String unknownFields) {
        // getClass() serves as the null check for the three required fields; every other reference
        // field may be null.
        userId.getClass();
        id.getClass();
        goalId.getClass();
        this.userId = userId;
        this.id = id;
        this.goalId = goalId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.clientVersion = clientVersion;
        this.deleted = deleted;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dataType = dataType;
        this.unknownFields = unknownFields;
    }

    @Override
    public final Object create(Long l, Integer num, Integer num2, Boolean bool) {
        // Null arguments first fall back to the current values; among the bits copy tests, mask
        // 3855 sets only 1 and 2048, so userId and unknownFields are kept while serverVersion,
        // lastUpdatedAt, clientVersion and deleted take the resolved arguments. Example:
        // create(100L, null, 5, null) yields serverVersion 5 and lastUpdatedAt 100 with everything
        // else unchanged.
        return copy(this, null, num2 != null ? num2.intValue() : this.serverVersion, l == null ? this.lastUpdatedAt : l, num == null ? this.clientVersion : num, bool == null ? this.deleted : bool, null, 3855);
    }

    @Override
    public final String getName() {
        // getName is the id's string form and getKey the userId; the other accessors return the
        // version and timestamp fields, nulls included.
        String uuid = this.id.toString();
        uuid.getClass();
        return uuid;
    }

    @Override
    public final Integer getCount() {
        return this.clientVersion;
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
    public final Object getValue(int i, Integer num) {
        // Mask 4015 leaves bits 16 and 64 clear, so the copy takes serverVersion i and
        // clientVersion num, even a null num, and keeps every other field.
        return copy(this, null, i, null, num, null, null, 4015);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PausedPeriodEntity)) {
            return false;
        }
        PausedPeriodEntity pausedPeriodEntity = (PausedPeriodEntity) obj;
        // All twelve fields take part, in the same order in which hashCode combines them.
        if (!ObjectEquality.equalsNullSafe(this.userId, pausedPeriodEntity.userId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.id, pausedPeriodEntity.id)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.goalId, pausedPeriodEntity.goalId)) {
            return false;
        }
        if (this.createdAt != pausedPeriodEntity.createdAt) {
            return false;
        }
        if (this.serverVersion != pausedPeriodEntity.serverVersion) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.lastUpdatedAt, pausedPeriodEntity.lastUpdatedAt)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.clientVersion, pausedPeriodEntity.clientVersion)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.deleted, pausedPeriodEntity.deleted)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.startDate, pausedPeriodEntity.startDate)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.endDate, pausedPeriodEntity.endDate)) {
            return false;
        }
        if (this.dataType != pausedPeriodEntity.dataType) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.unknownFields, pausedPeriodEntity.unknownFields);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // userId needs no null guard because the constructor rejects null; each nullable field
        // adds 0 when absent before the next multiply by 31.
        int hashCode = this.userId.hashCode() * 31;
        int i = 0;
        int combineObject = ErrorReporter.combineObject(ErrorReporter.combineObject(hashCode, 31, this.id), 31, this.goalId);
        long j = this.createdAt;
        int combineInt = ErrorReporter.combineInt(this.serverVersion, HashCombiner.combineLong(j, combineObject, 31), 31);
        Long l = this.lastUpdatedAt;
        int hashCode2 = (combineInt + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.clientVersion;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.deleted;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        LocalDate localDate = this.startDate;
        int hashCode5 = (hashCode4 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.endDate;
        int hashCode6 = ErrorReporter.combineInt(this.dataType, (hashCode5 + (localDate2 == null ? 0 : localDate2.hashCode())) * 31, 31);
        String str = this.unknownFields;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode6 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PausedPeriodEntity(userId=");
        sb.append(this.userId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", goalId=");
        sb.append(this.goalId);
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
        sb.append(", startDateString=");
        sb.append(this.startDate);
        sb.append(", endDateString=");
        sb.append(this.endDate);
        sb.append(", dataType=");
        sb.append(this.dataType);
        sb.append(", unknownFields=");
        return StringBuilders.appendWithSuffix(sb, this.unknownFields, ')');
    }

    // Each set bit in mask keeps the entity's own value instead of the argument.
    public static final PausedPeriodEntity copy(PausedPeriodEntity pausedPeriodEntity, String str, int i, Long l, Integer num, Boolean bool, String str2, int i2) {
        String str3 = str;
        int i3 = i;
        Long l2 = l;
        Integer num2 = num;
        Boolean bool2 = bool;
        String str4 = str2;
        if ((i2 & 1) != 0) {
            str3 = pausedPeriodEntity.userId;
        }
        // id, goalId, createdAt, both dates and dataType always come from the source; only bits 1,
        // 16, 32, 64, 128 and 2048 are consulted, so other bits in the mask have no effect.
        UUID uuid = pausedPeriodEntity.id;
        UUID uuid2 = pausedPeriodEntity.goalId;
        long j = pausedPeriodEntity.createdAt;
        if ((i2 & 16) != 0) {
            i3 = pausedPeriodEntity.serverVersion;
        }
        if ((i2 & 32) != 0) {
            l2 = pausedPeriodEntity.lastUpdatedAt;
        }
        if ((i2 & 64) != 0) {
            num2 = pausedPeriodEntity.clientVersion;
        }
        if ((i2 & 128) != 0) {
            bool2 = pausedPeriodEntity.deleted;
        }
        LocalDate localDate = pausedPeriodEntity.startDate;
        LocalDate localDate2 = pausedPeriodEntity.endDate;
        int i4 = pausedPeriodEntity.dataType;
        if ((i2 & 2048) != 0) {
            str4 = pausedPeriodEntity.unknownFields;
        }
        // These checks matter when bit 1 is clear, because str3 is then the caller's argument and
        // may be null.
        str3.getClass();
        uuid.getClass();
        uuid2.getClass();
        return new PausedPeriodEntity(str3, uuid, uuid2, j, i3, l2, num2, bool2, localDate, localDate2, i4, str4);
    }
}
