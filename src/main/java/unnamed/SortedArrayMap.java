/*
 * Map for Comparable keys that keeps up to 16 entries in a sorted array and puts larger keys into
 * a sorted overflow map. Keys in the array stay ascending and below every overflow key. Inserting
 * into a full array pushes its last entry into the overflow, and removing from the array pulls the
 * first overflow entry back. Lookups binary-search the array first and then consult the overflow.
 * put, remove and clear call ensureMutable first, which throws once immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public volatile CollectionView entrySetView;
    public boolean immutable;
    public Object[] entries;
    public int entryCount;
    public Map overflow;
    /**
     * Both overflow fields start as the shared empty map, which cannot hold entries;
     * getOverflowMap swaps in a TreeMap and its descending view before the first write.
     */
    public Map descendingOverflow = overflow = Collections.EMPTY_MAP;

    public final ArrayMapEntry getEntry(int index) {
        // Only indexes below entryCount are valid; slots past it may hold stale or null entries.
        if (index >= entryCount) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return (ArrayMapEntry) entries[index];
    }

    public final Set overflowEntrySet() {
        return overflow.isEmpty()
                ? Collections.EMPTY_SET
                : overflow.entrySet();
    }

    public final Object putEntry(Comparable key, Object value) {
        ensureMutable();
        int i = binarySearch(key);
        if (i >= 0) {
            return ((ArrayMapEntry) entries[i]).setValue(value);
        }
        ensureMutable();
        if (entries == null) {
            entries = new Object[16];
        }
        // The negative search result is turned back into an insertion index: -3 becomes 2.
        int j = -(i + 1);
        // The search can return 16 only when the array is full and the key is larger than all 16
        // array keys, so the key belongs in the overflow map.
        if (j >= 16) {
            return getOverflowMap().put(key, value);
        }
        // The array is full: move its largest entry to the overflow map
        if (entryCount == 16) {
            ArrayMapEntry largestEntry = (ArrayMapEntry) entries[15];
            entryCount = 15;
            getOverflowMap().put(largestEntry.key, largestEntry.value);
        }
        int length = entries.length;
        // The slots from j onward shift right by one to open slot j. For example, with keys 1..16,
        // inserting 0 first moves 16 to the overflow, then places 0 at slot 0 and brings
        // entryCount back to 16.
        System.arraycopy(entries, j, entries, j + 1, 15 - j);
        entries[j] = new ArrayMapEntry(this, key, value);
        entryCount++;
        return null;
    }

    @Override
    public final void clear() {
        ensureMutable();
        if (entryCount != 0) {
            // The array is dropped rather than emptied; putEntry allocates a new 16-slot array on
            // the next insert.
            entries = null;
            entryCount = 0;
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return binarySearch(comparable) >= 0 || overflow.containsKey(comparable);
    }

    public final Object removeAt(int index) {
        ensureMutable();
        Object removedValue = ((ArrayMapEntry) entries[index]).value;
        System.arraycopy(entries, index + 1, entries, index, entryCount - index - 1);
        entryCount--;
        // Refill the freed slot with the smallest overflow entry
        if (!overflow.isEmpty()) {
            Iterator iterator = getOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            entries[entryCount] = new ArrayMapEntry(this, (Comparable) next.getKey(), next.getValue());
            entryCount++;
            iterator.remove();
        }
        return removedValue;
    }

    public final int binarySearch(Comparable comparable) {
        int count = this.entryCount;
        int high = count - 1;
        int low = 0;
        if (high >= 0) {
            // Checking the last key first makes appending a new largest key a single comparison.
            int compareToLast = comparable.compareTo(((ArrayMapEntry) this.entries[high]).key);
            if (compareToLast > 0) {
                return -(count + 1);
            }
            if (compareToLast == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareToMid = comparable.compareTo(((ArrayMapEntry) this.entries[mid]).key);
            if (compareToMid < 0) {
                high = mid - 1;
            } else {
                if (compareToMid <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        // When the key is absent, the result is -(insertion point + 1); for example, with keys 2,
        // 5, 9, a search for 7 ends with low 2 and returns -3.
        return -(low + 1);
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new CollectionView(2, this);
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap other = (SortedArrayMap) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int count = entryCount;
        // When the array counts differ, the two maps cannot be matched slot by slot, so their
        // entry sets are compared instead.
        if (count != other.entryCount) {
            return entrySet().equals(other.entrySet());
        }
        for (int index = 0; index < count; index++) {
            if (!getEntry(index).equals(other.getEntry(index))) {
                return false;
            }
        }
        // When every entry sits in the array, the overflow comparison is skipped.
        return count == size || overflow.equals(other.overflow);
    }

    public final void ensureMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap getOverflowMap() {
        ensureMutable();
        // The empty placeholder is replaced with a TreeMap only once, and later calls return that
        // same map; the cast below relies on this.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            overflow = treeMap;
            descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return ((ArrayMapEntry) entries[index]).value;
        }
        return overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        int count = entryCount;
        for (int index = 0; index < count; index++) {
            hash += entries[index].hashCode();
        }
        return overflow.size() > 0
                ? hash + overflow.hashCode()
                : hash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        Comparable comparable = (Comparable) key;
        int index = binarySearch(comparable);
        // Overflow removal is skipped when the overflow is empty, so the placeholder map is never
        // asked to change.
        return index >= 0
                ? removeAt(index)
                : overflow.isEmpty() ? null : overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return entryCount + overflow.size();
    }
}
