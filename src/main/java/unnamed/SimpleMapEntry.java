/*
 * Immutable key/value entry with mutable next and previous links to other entries; setValue always
 * throws.
 */
package unnamed;

import java.util.Map;

public final class SimpleMapEntry implements Map.Entry {
    public SimpleMapEntry next;
    public SimpleMapEntry previous;
    public final Object key;
    public final Object value;

    public SimpleMapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SimpleMapEntry)) {
            return false;
        }
        SimpleMapEntry simpleMapEntry = (SimpleMapEntry) obj;
        // Only another SimpleMapEntry can be equal. Key and value are compared with equals, so a
        // null key or value on this entry throws NullPointerException.
        if (!this.key.equals(simpleMapEntry.key) || !this.value.equals(simpleMapEntry.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the value and key hashes, the formula Map.Entry specifies. For example, a key and
        // value whose hashes are both 7 give 0.
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
