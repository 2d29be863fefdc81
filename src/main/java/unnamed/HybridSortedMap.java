/*
 * Sorted map that keeps up to 16 entries in a sorted list searched by binary search, and moves
 * larger keys into a TreeMap overflow. Inserting into a full list evicts its last entry to the
 * overflow, and removing from the list refills it with the overflow's smallest entry, so overflow
 * keys sort after list keys while the overflow is non-empty. Lookups try the list first and then
 * the overflow. Once immutable is set, every mutating path throws UnsupportedOperationException,
 * while reads keep working.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class HybridSortedMap extends AbstractMap
{
    public static final int DEFAULT_MODE;
    /**
     * Sorted by key and never longer than 16. It begins as the shared empty list and is replaced
     * by a real ArrayList on the first insert.
     */
    public List entries;
    /**
     * Either the shared empty map or a TreeMap; ensureOverflowMap performs the switch, and callers
     * rely on it being sorted.
     */
    public Map overflow;
    public boolean immutable;
    /**
     * Created on first request and then reused, so every call to entrySet returns the same view
     * object.
     */
    public volatile CollectionView entrySetView;
    public Map descendingView;

    static
    {
        DEFAULT_MODE = 0;
    }

    /**
     * The empty shared collections avoid allocation until the first put; mutators replace them
     * before writing.
     */
    public static HybridSortedMap create()
    {
        final HybridSortedMap z= new HybridSortedMap();
        z.entries = Collections.EMPTY_LIST;
        Map map1 =  Collections.emptyMap();
        z.overflow = map1;
        z.descendingView = map1;
        return z;
    }

    /**
     * Returns the index of the key in the list, or minus (insertion point + 1) when it is absent.
     * The last entry is checked first so that appending in ascending order skips the binary
     * search. For example, with keys [2, 5, 9], key 9 returns 2, key 10 returns -4 (insertion
     * point 3), and key 7 ends the search with left equal to 2 and returns -3.
     */
    public final int indexOfKey(Comparable key)
    {
        int left = 0;
        int right = entries.size() - 1;
        if (right >= 0) {
            int cmp = key.compareTo(((HybridEntry) this.entries.get(right)).key);
            if (cmp > 0) {
                return -(right + 2);  // -(insertion point + 1)
            }
            if (cmp == 0) {
                return right;
            }
        }

        while (left <= right) {
            int mid = (left + right) / 2;
            HybridEntry entry = (HybridEntry) this.entries.get(mid);
            int compare = key.compareTo(entry.key);
            if (compare < 0) {
                right = mid - 1;
            } else if (compare <= 0) {
                return mid;
            } else {
                left = mid + 1;
            }
        }
        return -(left + 1);  // -(insertion point + 1)
    }

    public final void checkMutable()
    {
        if(this.immutable)
        {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry getArrayEntry(int index)
    {
        return (Map.Entry)this.entries.get(index);
    }

    @Override
    public final void clear() {
        checkMutable();
        // Each container is cleared only when it holds entries, so the shared empty collections
        // from create are never cleared.
        if(!this.entries.isEmpty())
        {
            this.entries.clear();
        }
        if(!this.overflow.isEmpty())
        {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object o) {
        Comparable key = (Comparable) o;
        // Keys must be Comparable; any other key type throws ClassCastException here, as it does
        // in get and remove.
        return indexOfKey(key) >= 0 || this.overflow.containsKey(key);
    }

    public final Set overflowEntrySet()
    {
        if(this.overflow.isEmpty())
        {
            return Collections.emptySet();
        } else
        {
            return this.overflow.entrySet();
        }
    }

    /**
     * Swaps an empty non-sorted overflow for a new TreeMap and keeps descendingView as that tree's
     * reverse view. An overflow that is already a TreeMap, or one that holds entries, is returned
     * as is.
     */
    public final SortedMap ensureOverflowMap()
    {
        checkMutable();
        if(this.overflow.isEmpty() && !(this.overflow instanceof TreeMap))
        {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingView = treeMap.descendingMap();
        }
        return (SortedMap)this.overflow;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new CollectionView(1, this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HybridSortedMap)) {
                return super.equals(obj);
            }
            HybridSortedMap hybridSortedMap = (HybridSortedMap) obj;
            // Total sizes must match first. If the two lists differ in length, the maps are
            // compared through their entry sets; otherwise the lists are compared pairwise, and
            // the overflows are compared only when entries remain beyond the list.
            int size = size();
            if (size != hybridSortedMap.size()) {
                return false;
            }
            int size2 = this.entries.size();
            if (size2 != hybridSortedMap.entries.size()) {
                Set<Map.Entry> thisEntrySet = entrySet();
                Set<Map.Entry> thatEntrySet = hybridSortedMap.entrySet();
                return ((AbstractSet) thisEntrySet).equals((Object) thatEntrySet);
            }
            for (int i = 0; i < size2; i++) {
                if (!getArrayEntry(i).equals(hybridSortedMap.getArrayEntry(i))) {
                    return false;
                }
            }
            if (size2 != size) {
                return this.overflow.equals(hybridSortedMap.overflow);
            }
        }
        return true;
    }

    /**
     * An existing list key has its value replaced and the old value returned. A new key at
     * insertion point 16 or beyond goes straight to the overflow. Otherwise, a full list first
     * pushes its last entry (index 15) to the overflow, and the new entry is inserted at its
     * sorted position, with null returned.
     */
    public final Object putInternal(Comparable comparable, Object obj) {
        checkMutable();
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((HybridEntry) this.entries.get(indexOfKey)).setValue(obj);
        }
        // The first insert replaces the shared empty list with an ArrayList sized for all 16 list
        // slots.
        checkMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(16);
        }
        int i = -(indexOfKey + 1);
        if (i >= 16) {
            return ensureOverflowMap().put(comparable, obj);
        }
        if (this.entries.size() == 16) {
            HybridEntry hybridEntry = (HybridEntry) this.entries.remove(15);
            ensureOverflowMap().put(hybridEntry.key, hybridEntry.value);
        }
        this.entries.add(i, new HybridEntry(this, comparable, obj));
        return null;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        return indexOfKey >= 0 ? ((HybridEntry) this.entries.get(indexOfKey)).value : this.overflow.get(comparable);
    }

    /**
     * After a list removal, the overflow's smallest entry moves to the end of the list, which
     * keeps the list full and its order intact while the overflow still holds entries.
     */
    public final Object removeArrayEntry(int i) {
        checkMutable();
        HybridEntry hybridEntry = (HybridEntry) this.entries.remove(i);
        Object obj = hybridEntry.value;
        if (!this.overflow.isEmpty()) {
            Iterator<Map.Entry> it = ensureOverflowMap().entrySet().iterator();
            Map.Entry next = it.next();
            this.entries.add(new HybridEntry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final int hashCode()
    {
        // Sums the entry hashes of the list and adds the overflow map's hash, matching the
        // sum-of-entries rule Map.hashCode uses.
        int hash = 0;
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            hash += ((HybridEntry) this.entries.get(i)).hashCode();
        }
        if (this.overflow.size() > 0) {
            hash += this.overflow.hashCode();
        }
        return hash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        // Keys not found in the list are looked up in the overflow only when it has entries;
        // otherwise the result is null.
        return indexOfKey >= 0 ? removeArrayEntry(indexOfKey) : this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return this.overflow.size() + this.entries.size();
    }
}
