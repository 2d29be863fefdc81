/*
 * Iterates the entries of a map stored in two parts: first an indexed block read by position, then
 * a second map reached through its own entry iterator. kind is fixed by the constructor and picks
 * the source type: 0 for a HybridSortedMap with its entries list and overflow map, 1 for yc7.
 * index starts at -1 and advances on every next(). canRemove allows one remove() per next(), and
 * currentIterator is created lazily when the second part is first needed.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryIterator implements Iterator {
    public Iterator currentIterator;
    /**
     * Position of the last returned entry. It keeps growing past the indexed block, so any value
     * at or above that block's size means the second part is being read.
     */
    public int index;
    public boolean canRemove;
    public final int kind;
    public final AbstractMap source;

    public MapEntryIterator(HybridSortedMap map) {
        this.kind = 0;
        this.source = map;
        this.index = -1;
    }

    public MapEntryIterator(yc7 small) {
        this.kind = 1;
        Objects.requireNonNull(small);
        this.source = small;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Example: with two list entries and one overflow entry, index -1 and 0 answer
                // true from the list, while at index 1 the answer comes from the overflow
                // iterator.
                if (this.index + 1 >= ((HybridSortedMap) this.source).entries.size()) {
                    HybridSortedMap hybridSortedMap = (HybridSortedMap) this.source;
                    if (hybridSortedMap.overflow.isEmpty()) {
                        return false;
                    }
                    HybridSortedMap hybridSortedMap2 = (HybridSortedMap) this.source;
                    if (!hybridSortedMap2.overflow.isEmpty()) {
                        return entryIterator().hasNext();
                    }
                    return false;
                }
                return true;
            default:
                // Kind 1 follows the same steps against the yc7 source.
                if (this.index + 1 >= ((yc7) this.source).b) {
                    yc7 small = (yc7) this.source;
                    if (small.c.isEmpty()) {
                        return false;
                    }
                    yc7 small2 = (yc7) this.source;
                    if (!small2.c.isEmpty()) {
                        return bucketIterator().hasNext();
                    }
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                this.canRemove = true;
                int i = this.index + 1;
                this.index = i;
                if (i < ((HybridSortedMap) this.source).entries.size()) {
                    return (Map.Entry) ((HybridSortedMap) this.source).entries.get(this.index);
                }
                return (Map.Entry) entryIterator().next();
            default:
                this.canRemove = true;
                int i2 = this.index + 1;
                this.index = i2;
                if (i2 < ((yc7) this.source).b) {
                    return (ArrayMapEntry) ((yc7) this.source).a[this.index];
                }
                return (Map.Entry) bucketIterator().next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                if (!this.canRemove) {
                    CoroutineErrors.failWithMessage("remove() was called before next()");
                    return;
                }
                this.canRemove = false;
                int defaultMode = HybridSortedMap.DEFAULT_MODE;
                ((HybridSortedMap) this.source).b();
                int i = this.index;
                if (i < ((HybridSortedMap) this.source).entries.size()) {
                    HybridSortedMap hybridSortedMap2 = (HybridSortedMap) this.source;
                    int position = i;
                    // Stepping index back means the following next() reads this same position
                    // again rather than skipping one.
                    this.index = position - 1;
                    hybridSortedMap2.removeArrayEntry(position);
                    return;
                }
                // Past the indexed block, removal goes to the overflow iterator, which is the one
                // that returned the last entry.
                entryIterator().remove();
                return;
            default:
                if (!this.canRemove) {
                    CoroutineErrors.failWithMessage("remove() was called before next()");
                    return;
                }
                this.canRemove = false;
                ((yc7) this.source).f();
                int i2 = this.index;
                if (i2 < ((yc7) this.source).b) {
                    int position2 = i2;
                    this.index = position2 - 1;
                    ((yc7) this.source).d(position2);
                    return;
                }
                bucketIterator().remove();
                return;
        }
    }

    /**
     * Both kinds share currentIterator, but since kind is final, an instance only ever uses one of
     * entryIterator or bucketIterator.
     */
    public Iterator entryIterator() {
        if (this.currentIterator == null) {
            this.currentIterator = ((HybridSortedMap) this.source).overflow.entrySet().iterator();
        }
        return this.currentIterator;
    }

    public Iterator bucketIterator() {
        if (this.currentIterator == null) {
            this.currentIterator = ((yc7) this.source).c.entrySet().iterator();
        }
        return this.currentIterator;
    }
}
