/*
 * Iterates a set in one of two layouts chosen by kind. Kind 0 walks a window of an IndexRangeSet,
 * returning backing items from start up to but not including end. Any other kind walks the first
 * count codes of a CollectionView's PackedTable and maps each code to a value. index counts the
 * elements already returned, and removal is not supported.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {
    public final int kind;
    public final AbstractSet source;
    public int index;

    public SetIterator(AbstractSet source, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        boolean result = false;
        AbstractSet source = this.source;
        switch (kind) {
            case 0:
                {
                    int index = this.index;
                    IndexRangeSet range = (IndexRangeSet) source;
                    // Example: start 3 and end 7 give four elements, so hasNext is true for index
                    // 0 through 3 and next returns items[3] through items[6].
                    return index < range.end() - range.start() ? true : result;
                }
            default:
                {
                    PackedTable backing = (PackedTable) ((CollectionView) source).backing;
                    return this.index < backing.count ? true : result;
                }
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        AbstractSet source = this.source;
        switch (kind) {
            case 0:
                {
                    int index = this.index;
                    IndexRangeSet range = (IndexRangeSet) source;
                    Object value;
                    if (index < range.end() - range.start()) {
                        EntryMap entries = range.backing;
                        int i = range.start() + index;
                        index++;
                        value = entries.items[i];
                        this.index = index;
                    } else {
                        // Past the end, ErrorHelper.throwNoElements is called instead of reading
                        // items, and the index is left unchanged.
                        ErrorHelper.throwNoElements();
                        value = null;
                    }
                    return value;
                }
            default:
                {
                    // This branch does not compare i with count, so callers must check hasNext
                    // before each call.
                    int i = this.index++;
                    // Example: a code of 0x25 keeps 0x05 after the mask, so valueAt(5) supplies
                    // the returned value.
                    PackedTable backing = (PackedTable) ((CollectionView) source).backing;
                    // only the low five bits of a code select the value
                    return backing.valueAt(backing.codes[i] & 0x1f);
                }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                // Both kinds refuse removal the same way.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
