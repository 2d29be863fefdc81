/*
 * An immutable snapshot of a generation counter, an item count and a payload. It implements
 * TimestampProvider by reporting the generation as now(), so a newer generation reads as a later
 * time. Equality and hashing cover all three fields.
 */
package unnamed;

public final class ContentSnapshot implements TimestampProvider {
    public final long generation;
    public final int itemCount;
    public final Object payload;

    public ContentSnapshot(int itemCount, long generation, Object payload) {
        this.generation = generation;
        this.itemCount = itemCount;
        this.payload = payload;
    }

    @Override
    public final long now() {
        return this.generation;
    }

    public final boolean equals(Object obj) {
        // payload is dereferenced here and in hashCode, so it must be non-null. Two snapshots are
        // equal only when generation, itemCount and payload all match.
        return this == obj || ((obj instanceof ContentSnapshot) && this.generation == ((ContentSnapshot) obj).generation && this.itemCount == ((ContentSnapshot) obj).itemCount && this.payload.equals(((ContentSnapshot) obj).payload));
    }

    public final int hashCode() {
        // Seeds with the generation's hash times 31, mixes in itemCount, then adds the payload
        // hash. This stays consistent with equals, which compares the same three fields.
        return this.payload.hashCode() + FailureThrower.mixInt(this.itemCount, Long.hashCode(this.generation) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(generation=");
        sb.append(this.generation);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(", payload=");
        return HashCombiner.appendAndClose(sb, this.payload, ')');
    }
}
