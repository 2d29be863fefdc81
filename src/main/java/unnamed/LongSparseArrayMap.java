/*
 * Maps long keys to objects using two parallel arrays kept sorted by key, so get, put and remove
 * find slots by binary search over the first size entries. Removal only overwrites the value with
 * the AndroidUtils.fallbackLock sentinel and sets needsCompaction; size(), indexOfKey, keyAt,
 * valueAt and a put into full arrays later squeeze the sentinels out in one order-keeping pass.
 * put may also reuse a sentinel slot at the key's insertion point without shifting anything.
 * Capacity grows to sizes derived from powers of two minus 12 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArrayMap implements Cloneable {
    /**
     * Sorted ascending in positions 0 to size-1; slots beyond size are unused capacity.
     */
    public long[] keys;
    /**
     * True while some slot below size may hold the removal sentinel; every compaction pass resets
     * it.
     */
    public boolean needsCompaction;
    /**
     * Counts slots in use, removed ones not yet compacted included, so it can exceed the number of
     * live entries; size() returns the compacted count.
     */
    public int size;
    /**
     * Parallel to keys: values[i] belongs to keys[i], or holds the sentinel if that entry was
     * removed.
     */
    public Object[] values;

    public LongSparseArrayMap() {
        this(10);
    }

    /**
     * Values are nulled so the map stops referencing them; keys are left in place because size 0
     * hides them.
     */
    public final void clear() {
        int count = this.size;
        Object[] valueArray = this.values;
        for (int i = 0; i < count; i++) {
            valueArray[i] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    /**
     * The arrays are cloned so later puts and removes on either map don't disturb the other, while
     * the stored value objects stay shared.
     */
    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        clone.getClass();
        LongSparseArrayMap longSparseArrayMap = (LongSparseArrayMap) clone;
        longSparseArrayMap.keys = (long[]) this.keys.clone();
        longSparseArrayMap.values = (Object[]) this.values.clone();
        return longSparseArrayMap;
    }

    public final Object get(long key) {
        // A negative index means the key isn't stored and a slot holding the sentinel means it was
        // removed; both read as null.
        int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (index < 0) {
            return null;
        }
        Object value = this.values[index];
        if (value == AndroidUtils.fallbackLock) {
            return null;
        }
        return value;
    }

    public final int indexOfKey(long key) {
        if (this.needsCompaction) {
            // drop removed entries before searching
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int live = 0;
            // Compaction example: keys [1, 2, 3] with 2 removed become [1, 3] with size 2; live
            // advances only past kept entries and each vacated value slot is nulled.
            for (int i = 0; i < count; i++) {
                Object value = valueArray[i];
                if (value != AndroidUtils.fallbackLock) {
                    if (i != live) {
                        keyArray[live] = keyArray[i];
                        valueArray[live] = value;
                        valueArray[i] = null;
                    }
                    live++;
                }
            }
            this.needsCompaction = false;
            this.size = live;
        }
        // Searching after compaction means a non-negative result is a valid index for keyAt and
        // valueAt; a negative one is the bitwise complement of the insertion point.
        return androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.size, key);
    }

    public final long keyAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.needsCompaction) {
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int live = 0;
                for (int i = 0; i < this.size; i++) {
                    Object value = valueArray[i];
                    if (value != AndroidUtils.fallbackLock) {
                        if (i != live) {
                            keyArray[live] = keyArray[i];
                            valueArray[live] = value;
                            valueArray[i] = null;
                        }
                        live++;
                    }
                }
                this.needsCompaction = false;
                this.size = live;
            }
            return this.keys[index];
        }
        CoroutineErrors.throwIllegalArgument(StringBuilders.concat(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    public final void put(long key, Object value) {
        // Local alias for the removal sentinel used throughout this method.
        Object deleted = AndroidUtils.fallbackLock;
        int found = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        // An existing key, even one whose value is the sentinel, is overwritten in place, which
        // also revives a removed entry.
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        // ~found recovers the insertion point from the negative search result; e.g. a result of -3
        // gives index 2.
        int index = ~found;
        int count = this.size;
        // If the slot at the insertion point holds a removed entry, the new pair takes it directly
        // at the end of the method with no shift or growth, and order still holds because the key
        // fits between that slot's neighbors.
        if (index >= count || this.values[index] != deleted) {
            // Compacting only when the arrays are full avoids growing them while sentinels still
            // take space; the insertion point is searched again because entries have moved.
            if (this.needsCompaction && count >= this.keys.length) {
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int live = 0;
                for (int i = 0; i < count; i++) {
                    Object current = valueArray[i];
                    if (current != deleted) {
                        if (i != live) {
                            keyArray[live] = keyArray[i];
                            valueArray[live] = current;
                            valueArray[i] = null;
                        }
                        live++;
                    }
                }
                this.needsCompaction = false;
                this.size = live;
                index = ~androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, live, key);
            }
            int newCount = this.size;
            if (newCount >= this.keys.length) {
                // grow to the next allocation-friendly capacity
                int bytes = (newCount + 1) * 8;
                // Example: with 10 entries bytes is 88; candidates run 4, 20, 52, 116, so 116 is
                // chosen and capacity becomes 14.
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (bytes <= candidate) {
                        bytes = candidate;
                        break;
                    }
                }
                // Capacity is bytes divided by the 8 bytes of a long, rounded down; if no
                // candidate fits, bytes stays as computed and capacity is newCount + 1.
                int capacity = bytes / 8;
                long[] copyOf = Arrays.copyOf(this.keys, capacity);
                this.keys = copyOf;
                this.values = Arrays.copyOf(this.values, capacity);
            }
            int tail = this.size;
            // Entries from index up to size shift one slot right to open a gap, keys and values
            // together so they stay paired.
            if (tail - index != 0) {
                long[] keyArray = this.keys;
                int next = index + 1;
                keyArray.getClass();
                System.arraycopy(keyArray, index, keyArray, next, tail - index);
                Object[] valueArray = this.values;
                kotlin.collections.ArraysKt.copyInto(valueArray, valueArray, next, index, this.size);
            }
            this.keys[index] = key;
            this.values[index] = value;
            this.size++;
            return;
        }
        // Reusing a sentinel slot leaves size unchanged since that slot was already counted.
        this.keys[index] = key;
        this.values[index] = value;
    }

    /**
     * An absent or already-removed key is ignored; the slot itself stays until a later compaction.
     */
    public final void remove(long key) {
        int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object[] valueArray = this.values;
            Object value = valueArray[index];
            Object deleted = AndroidUtils.fallbackLock;
            if (value != deleted) {
                valueArray[index] = deleted;
                this.needsCompaction = true;
            }
        }
    }

    public final int size() {
        if (this.needsCompaction) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int live = 0;
            for (int i = 0; i < count; i++) {
                Object value = valueArray[i];
                if (value != AndroidUtils.fallbackLock) {
                    if (i != live) {
                        keyArray[live] = keyArray[i];
                        valueArray[live] = value;
                        valueArray[i] = null;
                    }
                    live++;
                }
            }
            this.needsCompaction = false;
            this.size = live;
        }
        return this.size;
    }

    public final String toString() {
        // size() runs first so the loop below sees the compacted count and no sentinels.
        if (size() <= 0) {
            return "{}";
        }
        // Presizes the builder at 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map stored as its own value prints as "(this Map)" rather than recursing into its
            // own toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public final Object valueAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.needsCompaction) {
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int live = 0;
                for (int i = 0; i < this.size; i++) {
                    Object value = valueArray[i];
                    if (value != AndroidUtils.fallbackLock) {
                        if (i != live) {
                            keyArray[live] = keyArray[i];
                            valueArray[live] = value;
                            valueArray[i] = null;
                        }
                        live++;
                    }
                }
                this.needsCompaction = false;
                this.size = live;
            }
            return this.values[index];
        }
        CoroutineErrors.throwIllegalArgument(StringBuilders.concat(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    public LongSparseArrayMap(int initialCapacity) {
        // Zero capacity shares the library's empty arrays instead of allocating; the first put
        // then grows them.
        if (initialCapacity == 0) {
            this.keys = androidx.collection.internal.ContainerHelpersKt.EMPTY_LONGS;
            this.values = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
        } else {
            // round the capacity up to an allocation-friendly size
            int bytes = initialCapacity * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            // Example: a request for 10 gives 80 bytes, rounded up to 116, so 14 slots are
            // allocated.
            int capacity = bytes / 8;
            this.keys = new long[capacity];
            this.values = new Object[capacity];
        }
    }
}
