/*
 * Walks the entries of an IterableLinkedMap from head along next links, and as an
 * EntryRemovalListener it repositions itself when its current entry is removed. atHead means the
 * next step reads the map's head.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends EntryRemovalListener implements Iterator {
    public SimpleMapEntry current;
    public final IterableLinkedMap list;
    public boolean atHead;

    public LinkedNodeIterator(IterableLinkedMap list) {
        super();
        this.list = list;
        this.atHead = true;
    }

    @Override
    public final void onNodeRemoved(SimpleMapEntry entry) {
        // With entries A, B, C and current B removed, current becomes A and next() follows A.next.
        // If the removed entry has no previous, current becomes null and atHead makes next()
        // restart from head.
        if (entry == this.current) {
            this.current = this.current.previous;
            this.atHead = (this.current) == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atHead) {
            boolean entry1 = this.list.head == null ? false : true;
            return entry1;
        } else {
            SimpleMapEntry entry = this.current;
            if (entry == null) return false;
            return (entry.next != null) ? true : false;
        }
    }

    @Override
    public final Object next() {
        if (this.atHead) {
            this.atHead = false;
            this.current = this.list.head;
        } else {
            SimpleMapEntry entry2 = this.current;
            this.current = (entry2 != null) ? entry2.next : null;
        }

        return this.current;
    }
}
