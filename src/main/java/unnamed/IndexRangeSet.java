/*
 * Shows one slice of an EntryMap's keys array as a Set. The slice bounds are read from the map's
 * offsets at offsetIndex and offsetIndex + 1 on every call. An offsetIndex of -1 means the slice
 * starts at 0 and ends at offsets[0]. contains binary-searches only that slice, so the keys in it
 * must be sorted by the comparator chosen for it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class IndexRangeSet extends AbstractSet {
    public final EntryMap backing;
    public final int offsetIndex;

    public IndexRangeSet(EntryMap entryMap, int i) {
        this.backing = entryMap;
        this.offsetIndex = i;
    }

    public final int getStart() {
        int i = this.offsetIndex;
        if (i == -1) {
            return 0;
        }
        return this.backing.offsets[i];
    }

    public final int getEnd() {
        return this.backing.offsets[this.offsetIndex + 1];
    }

    @Override
    public final boolean contains(Object obj) {
        return Arrays.binarySearch(this.backing.keys, getStart(), getEnd(), obj, this.offsetIndex == -1 ? EntryMap.OFFSET_ORDER : EntryList.DEFAULT_ORDER) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this, 0);
    }

    /**
     * Example: offsets {2, 5} with offsetIndex 0 gives keys 2 to 4, so the size is 3.
     */
    @Override
    public final int size() {
        return getEnd() - getStart();
    }
}
