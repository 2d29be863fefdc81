/*
 * Immutable goal record that carries sync metadata (server version, client version, last update
 * time, deleted flag) alongside its content fields. It implements RouteArgsCodec so generic code
 * can read its key, name, priority, timestamp and count and ask for updated copies. Both create
 * and getValue go through copy$default, whose bit mask decides which fields keep their current
 * value. copy$default ends in the full constructor, which rejects a null userId, id or sort type.
 * The other constructor fills defaults from its own mask, and EMPTY is built that way. equals and
 * hashCode cover all fifteen fields.
 */
package unnamed;

import android.graphics.Color;

import java.time.LocalDate;
import java.util.UUID;

public final class GoalEntity implements RouteArgsCodec {
    public final String userId;
    public final UUID entityUuid;
    public final long createdAt;
    public final int serverVersion;
    public final Long lastUpdatedAt;
    public final Integer clientVersion;
    public final Boolean deleted;
    public final String title;
    public final String goalDescription;
    public final Color themeColor;
    public final LocalDate startDateString;
    public final LocalDate endDateString;
    public final TaskSortDbType taskSortType;
    public final int orderID;
    public final String unknownFields;
    public static final GoalMapper Companion = new GoalMapper();
    /**
     * Mask 32758 sets every default bit except 1 and 8. EMPTY therefore gets an empty userId,
     * serverVersion -1, a random id, the class-load time as createdAt, deleted FALSE, the
     * creation-time-descending sort, orderID -1, and null everywhere else.
     */
    public static final GoalEntity EMPTY = new GoalEntity("", null, 0, -1, null, null, null, null, null, null, null, null, 0, null, 32758);

    /**
     * Each set bit of the last argument replaces its parameter with a default: 2 a random UUID, 4
     * the current time, 64 FALSE, 4096 CreationTimeDescendingSort.INSTANCE, 8192 orderID -1, and
     * 16, 128 to 2048 and 16384 null. Bits 1 and 8 are never read, so userId and serverVersion
     * always come from the caller. clientVersion is always null through this constructor.
     */
    public GoalEntity(String str, UUID uuid, long j, int i, Long l, Boolean bool, String str2, String str3, Color color, LocalDate localDate, LocalDate localDate2, TaskSortDbType itemTouchCallback, int i2, String str4, int i3) {
        this(str, (i3 & 2) != 0 ? UUID.randomUUID() : uuid, (i3 & 4) != 0 ? System.currentTimeMillis() : j, i, (i3 & 16) != 0 ? null : l, null, (i3 & 64) != 0 ? Boolean.FALSE : bool, (i3 & 128) != 0 ? null : str2, (i3 & 256) != 0 ? null : str3, (i3 & 512) != 0 ? null : color, (i3 & 1024) != 0 ? null : localDate, (i3 & 2048) != 0 ? null : localDate2, (i3 & 4096) != 0 ? CreationTimeDescendingSort.INSTANCE : itemTouchCallback, (i3 & 8192) != 0 ? -1 : i2, (i3 & 16384) != 0 ? null : str4);
    }

    /**
     * A set bit in i3 keeps the receiver's field and a clear bit takes the argument: 1 userId, 8
     * serverVersion, 16 lastUpdatedAt, 32 clientVersion, 64 deleted, 512 themeColor, 4096
     * taskSortType, 8192 orderID, 16384 unknownFields. The id, createdAt, title, description and
     * both dates are always carried over, so a copy keeps its identity.
     */
    public static GoalEntity copy$default(GoalEntity goalEntity, String str, int i, Long l, Integer num, Boolean bool, Color color, TaskSortDbType itemTouchCallback, int i2, String str2, int i3) {
        if ((i3 & 1) != 0) {
            str = goalEntity.userId;
        }
        String str3 = str;
        UUID uuid = goalEntity.entityUuid;
        long j = goalEntity.createdAt;
        if ((i3 & 8) != 0) {
            i = goalEntity.serverVersion;
        }
        int i4 = i;
        Long l2 = (i3 & 16) != 0 ? goalEntity.lastUpdatedAt : l;
        Integer num2 = (i3 & 32) != 0 ? goalEntity.clientVersion : num;
        Boolean bool2 = (i3 & 64) != 0 ? goalEntity.deleted : bool;
        String str4 = goalEntity.title;
        String str5 = goalEntity.goalDescription;
        Color color2 = (i3 & 512) != 0 ? goalEntity.themeColor : color;
        LocalDate localDate = goalEntity.startDateString;
        LocalDate localDate2 = goalEntity.endDateString;
        TaskSortDbType itemTouchCallback2 = (i3 & 4096) != 0 ? goalEntity.taskSortType : itemTouchCallback;
        int i5 = (i3 & 8192) != 0 ? goalEntity.orderID : i2;
        String str6 = (i3 & 16384) != 0 ? goalEntity.unknownFields : str2;
        // These getClass calls throw NullPointerException before construction if the receiver, the
        // chosen userId, the id or the chosen sort type is null. For example, clearing bit 1 while
        // passing a null userId throws here.
        goalEntity.getClass();
        str3.getClass();
        uuid.getClass();
        itemTouchCallback2.getClass();
        return new GoalEntity(str3, uuid, j, i4, l2, num2, bool2, str4, str5, color2, localDate, localDate2, itemTouchCallback2, i5, str6);
    }

    /**
     * Merges incoming sync state, where a null argument keeps the current value. Mask 32647 clears
     * only bits 8, 16, 32 and 64, so only serverVersion, lastUpdatedAt, clientVersion and deleted
     * can change. For example, create(null, 4, 7, null) keeps lastUpdatedAt and deleted, sets
     * clientVersion to 4 and sets serverVersion to 7.
     */
    @Override // unnamed.RouteArgsCodec
    public final Object create(Long l, Integer num, Integer num2, Boolean bool) {
        Long lastUpdated = l == null ? this.lastUpdatedAt : l;
        Integer client = num == null ? this.clientVersion : num;
        return copy$default(this, null, num2 != null ? num2.intValue() : this.serverVersion, lastUpdated, client, bool == null ? this.deleted : bool, null, null, 0, null, 32647);
    }

    /**
     * The codec getters map straight onto fields: timestamp is lastUpdatedAt, key is userId,
     * priority is serverVersion, name is the id as text and count is clientVersion.
     */
    @Override // unnamed.RouteArgsCodec
    public final Long getTimestamp() {
        return this.lastUpdatedAt;
    }

    @Override // unnamed.RouteArgsCodec
    public final String getKey() {
        return this.userId;
    }

    @Override // unnamed.RouteArgsCodec
    public final int getPriority() {
        return this.serverVersion;
    }

    /**
     * Mask 32727 clears bits 8 and 32, so the copy takes serverVersion from i and clientVersion
     * from num as given. Unlike create, a null num clears clientVersion instead of keeping it.
     */
    @Override // unnamed.RouteArgsCodec
    public final Object getValue(int i, Integer num) {
        return copy$default(this, null, i, null, num, null, null, null, 0, null, 32727);
    }

    /**
     * Compares all fifteen fields in declaration order, primitives with != and the rest through
     * ObjectEquality.equalsNullSafe, so two nulls count as a match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalEntity)) {
            return false;
        }
        GoalEntity goalEntity = (GoalEntity) obj;
        if (!ObjectEquality.equalsNullSafe(this.userId, goalEntity.userId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.entityUuid, goalEntity.entityUuid)) {
            return false;
        }
        if (this.createdAt != goalEntity.createdAt) {
            return false;
        }
        if (this.serverVersion != goalEntity.serverVersion) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.lastUpdatedAt, goalEntity.lastUpdatedAt)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.clientVersion, goalEntity.clientVersion)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.deleted, goalEntity.deleted)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.title, goalEntity.title)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.goalDescription, goalEntity.goalDescription)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.themeColor, goalEntity.themeColor)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.startDateString, goalEntity.startDateString)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.endDateString, goalEntity.endDateString)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskSortType, goalEntity.taskSortType)) {
            return false;
        }
        if (this.orderID != goalEntity.orderID) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.unknownFields, goalEntity.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.RouteArgsCodec
    public final String getName() {
        String uuid = this.entityUuid.toString();
        uuid.getClass();
        return uuid;
    }

    @Override // unnamed.RouteArgsCodec
    public final Integer getCount() {
        return this.clientVersion;
    }

    /**
     * Folds the same fifteen fields as equals, in the same order, with a factor of 31, counting a
     * null as 0, so equal goals hash alike.
     */
    @Override
    public final int hashCode() {
        int f = HashCombiner.mixLong(this.createdAt, ErrorReporter.mixObject(this.userId.hashCode() * 31, 31, this.entityUuid), 31);
        int d = ErrorReporter.mixInt(this.serverVersion, f, 31);
        Long l = this.lastUpdatedAt;
        int hashCode = (d + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.clientVersion;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.deleted;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.title;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.goalDescription;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Color color = this.themeColor;
        int hashCode6 = (hashCode5 + (color == null ? 0 : color.hashCode())) * 31;
        LocalDate localDate = this.startDateString;
        int hashCode7 = (hashCode6 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.endDateString;
        // taskSortType is hashed without a null check because the full constructor rejects a null
        // sort type.
        int hashCode8 = (this.taskSortType.hashCode() + ((hashCode7 + (localDate2 == null ? 0 : localDate2.hashCode())) * 31)) * 31;
        int d2 = ErrorReporter.mixInt(this.orderID, hashCode8, 31);
        String str3 = this.unknownFields;
        int i;
        if (str3 != null) {
            i = str3.hashCode();
        } else {
            i = 0;
        }
        return d2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalEntity(userId=");
        sb.append(this.userId);
        // The entityUuid field is printed under the label id.
        sb.append(", id=");
        sb.append(this.entityUuid);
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
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", goalDescription=");
        sb.append(this.goalDescription);
        sb.append(", themeColor=");
        sb.append(this.themeColor);
        sb.append(", startDateString=");
        sb.append(this.startDateString);
        sb.append(", endDateString=");
        sb.append(this.endDateString);
        sb.append(", taskSortType=");
        sb.append(this.taskSortType);
        sb.append(", orderID=");
        sb.append(this.orderID);
        sb.append(", unknownFields=");
        return StringBuilders.closeWithString(sb, this.unknownFields, ')');
    }

    /**
     * userId, id and taskSortType must be non-null, and getClass throws NullPointerException for a
     * null one before any field is assigned. Every other reference field may be null.
     */
    public GoalEntity(String str, UUID uuid, long j, int i, Long l, Integer num, Boolean bool, String str2, String str3, Color color, LocalDate localDate, LocalDate localDate2, TaskSortDbType itemTouchCallback, int i2, String str4) {
        str.getClass();
        uuid.getClass();
        itemTouchCallback.getClass();
        this.userId = str;
        this.entityUuid = uuid;
        this.createdAt = j;
        this.serverVersion = i;
        this.lastUpdatedAt = l;
        this.clientVersion = num;
        this.deleted = bool;
        this.title = str2;
        this.goalDescription = str3;
        this.themeColor = color;
        this.startDateString = localDate;
        this.endDateString = localDate2;
        this.taskSortType = itemTouchCallback;
        this.orderID = i2;
        this.unknownFields = str4;
    }
}
