/*
 * Reads the set's size and values array directly on every call, so hasNext reflects removals made
 * through this iterator at once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an ArraySet's values in index order. remove takes out the value that next returned last,
 * once.
 */
public final class KeyIterator implements Iterator {
    public final ArraySet set;
    public int index;
    public boolean canRemove;

    public KeyIterator(ArraySet set) {
        this.set = set;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.set.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // This flag allows one remove per next; remove clears it again.
        this.canRemove = true;
        return this.set.values[this.index++];
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // The index steps back to the returned value's slot before removeAt. For example, after
        // next returned values[2] the index is 3, it drops to 2, and iteration resumes at index 2.
        this.index--;
        this.set.removeAt(this.index);
        this.canRemove = false;
    }
}
