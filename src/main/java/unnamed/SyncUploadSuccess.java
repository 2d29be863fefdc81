/*
 * Immutable record of a type, a uuid and a serverVersion, with value equality over all three
 * fields and a matching hash.
 */
package unnamed;

public final class SyncUploadSuccess {
    public SyncUploadSuccess(String type, String uuid, int serverVersion) {
        this.type = type;
        this.uuid = uuid;
        this.serverVersion = serverVersion;
    }

    public final boolean equals(Object obj) {
        if (!(this == obj)) {
            if (!(obj instanceof SyncUploadSuccess)) {
                return false;
            }
            SyncUploadSuccess other = (SyncUploadSuccess) obj;
            if (!this.type.equals(other.type)) {
                return false;
            }
            if (!this.uuid.equals(other.uuid)) {
                return false;
            }
            // type and uuid are dereferenced directly, and serverVersion is compared as a plain
            // int.
            if (other.serverVersion != this.serverVersion) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // type's hash times 31 is combined with uuid by StringBuilders.accumulateHash using
        // multiplier 31. serverVersion is added last through Integer.hashCode, which is the int
        // itself, so serverVersion 3 adds 3.
        int result = type.hashCode() * 31;
        int mixed = StringBuilders.accumulateHash(uuid, result, 31);
        return Integer.hashCode(serverVersion) + mixed;
    }

    public final String toString() {
        return "SyncUploadSuccess" + "(type=" + this.type + ", uuid=" + this.uuid + ", serverVersion=" + this.serverVersion + ")";
    }

    public final String type;
    public final String uuid;
    public final int serverVersion;
}
