/*
 * A LinkedHashMap that can be frozen. clear, put, putAll and remove check the mutable flag first
 * and throw UnsupportedOperationException when it is false, and put and putAll also reject null
 * keys and values. Equality and hashing compare byte array values by content, so maps holding
 * equal bytes under equal keys are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    /**
     * A shared empty map, frozen when the class loads; callers get a writable map from it through
     * mutableCopy.
     */
    public static final ImmutableLinkedMap DEFAULT_INSTANCE;
    public boolean mutable;

    static {
        ImmutableLinkedMap map = new ImmutableLinkedMap();
        DEFAULT_INSTANCE = map;
        map.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    /**
     * Byte arrays hash by content, and a zero result becomes 1. UnhashableValue instances throw,
     * and a null argument throws NullPointerException.
     */
    public static int computeHashCode(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            int hashBytes = ByteHashing.hashBytes(length, bArr, 0, length);
            if (hashBytes == 0) {
                return 1;
            }
            return hashBytes;
        }
        if (obj instanceof UnhashableValue) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    /**
     * An empty source gives a fresh map. A non-empty one is copied with the Map constructor, which
     * leaves mutable false, so it is set to true here.
     */
    public final ImmutableLinkedMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableLinkedMap();
        }
        ImmutableLinkedMap map = new ImmutableLinkedMap(this);
        map.mutable = true;
        return map;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map answers with the shared immutable empty set.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object value) {
        if (!(value instanceof Map)) {
            return false;
        }
        Map map = (Map) value;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value2 = entry.getValue();
            Object obj = map.get(entry.getKey());
            boolean equal;
            // Byte arrays are compared by content; any other value uses its own equals.
            if (value2 instanceof byte[] && obj instanceof byte[]) {
                equal = Arrays.equals((byte[]) value2, (byte[]) obj);
            } else {
                equal = value2.equals(obj);
            }
            if (!equal) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Summing the key XOR value hashes makes the result independent of insertion order.
            i += computeHashCode(entry.getValue()) ^ computeHashCode(entry.getKey());
        }
        return i;
    }

    @Override
    public final Object put(Object object, Object object2) {
        checkMutable();
        object.getClass();
        object2.getClass();
        return super.put(object, object2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked for null before anything is inserted, so a null anywhere
        // leaves this map unchanged.
        for (Object object : map.keySet()) {
            object.getClass();
            map.get(object).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object object) {
        checkMutable();
        return super.remove(object);
    }

    /**
     * Maps built by this constructor start frozen, because the boolean field defaults to false.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
