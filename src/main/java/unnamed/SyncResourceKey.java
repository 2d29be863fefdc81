/*
 * Key that identifies a synced resource by its type and uuid strings, with value equality and
 * hashing.
 */
package unnamed;

public final class SyncResourceKey {
    public final String type;
    public final String uuid;

    public SyncResourceKey(String str, String str2) {
        this.type = str;
        this.uuid = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResourceKey)) {
            return false;
        }
        SyncResourceKey syncResourceKey = (SyncResourceKey) obj;
        if (!ObjectEquality.equalsNullSafe(this.type, syncResourceKey.type) || !ObjectEquality.equalsNullSafe(this.uuid, syncResourceKey.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based mix: a type hash of 2 and a uuid hash of 5 give 5 + 2*31 = 67. A null
        // in either field throws here.
        return this.uuid.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("SyncResourceKey(type=").append(this.type).append(", uuid="), this.uuid, ')');
    }
}
