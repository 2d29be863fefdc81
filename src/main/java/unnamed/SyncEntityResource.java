/*
 * Immutable sync record for one entity: uuid, type, server version and content, plus an optional
 * captured client version and user id. The four-argument constructor leaves both captured fields
 * null, and withEmptyContent copies a record with its content replaced by an empty string. equals,
 * hashCode and toString cover all six fields, and the two optional ones compare null-safely.
 */
package unnamed;

public final class SyncEntityResource {
    public final String uuid;
    public final String type;
    public final int version;
    public final String content;
    public final Integer capturedClientVersion;
    public final String capturedUserId;

    public SyncEntityResource(int serverVersion, Integer clientVersion, String uuid, String type, String content, String userId) {
        // uuid, type and content are required, and a null throws NullPointerException through
        // getClass; clientVersion and userId may be null.
        uuid.getClass();
        type.getClass();
        content.getClass();
        this.uuid = uuid;
        this.type = type;
        this.version = serverVersion;
        this.content = content;
        this.capturedClientVersion = clientVersion;
        this.capturedUserId = userId;
    }

    /**
     * The argument order differs from the main constructor: uuid, type, version, content.
     */
    public SyncEntityResource(String str, String type, int i, String str2) {
        this(i, null, str, type, str2, null);
    }

    public static SyncEntityResource withEmptyContent(SyncEntityResource syncEntityResource) {
        String uuid = syncEntityResource.uuid;
        String type = syncEntityResource.type;
        int i = syncEntityResource.version;
        Integer clientVersion = syncEntityResource.capturedClientVersion;
        String userId = syncEntityResource.capturedUserId;
        syncEntityResource.getClass();
        uuid.getClass();
        type.getClass();
        // Everything except content carries over; e.g. server version 3 with client version 2
        // stays 3 and 2.
        return new SyncEntityResource(i, clientVersion, uuid, type, "", userId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncEntityResource)) {
            return false;
        }
        SyncEntityResource syncEntityResource = (SyncEntityResource) obj;
        if (!ObjectEquality.equalsNullSafe(this.uuid, syncEntityResource.uuid) || !ObjectEquality.equalsNullSafe(this.type, syncEntityResource.type) || this.version != syncEntityResource.version || !ObjectEquality.equalsNullSafe(this.content, syncEntityResource.content) || !ObjectEquality.equalsNullSafe(this.capturedClientVersion, syncEntityResource.capturedClientVersion) || !ObjectEquality.equalsNullSafe(this.capturedUserId, syncEntityResource.capturedUserId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash chains uuid, type, version and content with multiplier 31. It then adds the
        // client version hash (0 when null), multiplies once more, and adds the user id hash (0
        // when null).
        int combineHash = StringBuilders.combineHash(this.type, this.uuid.hashCode() * 31, 31);
        int hashString = StringBuilders.combineHash(this.content, ErrorReporter.combineInt(this.version, combineHash, 31), 31);
        Integer num = this.capturedClientVersion;
        int hashCode = (hashString + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.capturedUserId;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncEntityResource(uuid=");
        sb.append(this.uuid);
        sb.append(", type=");
        sb.append(this.type);
        // The label reads serverVersion although the field is named version.
        sb.append(", serverVersion=");
        sb.append(this.version);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", capturedClientVersion=");
        sb.append(this.capturedClientVersion);
        sb.append(", capturedUserId=");
        return StringBuilders.appendField(sb, this.capturedUserId, ')');
    }
}
