/*
 * Doubly linked list of SimpleMapEntry nodes between head and tail, looked up by key with a linear
 * scan. Each iterator handed out is registered in a weak map, and removeEntry notifies every
 * registered iterator before unlinking the entry, so iteration can step past a removed node.
 * Equality depends on entry order, while the hash code does not.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap implements Iterable {
    public SimpleMapEntry head;
    /**
     * Weak keys let an iterator be garbage-collected once callers drop it; only the keys matter,
     * and the Boolean values carry nothing.
     */
    public final WeakHashMap iteratorRefs = new WeakHashMap();
    public int size = 0;
    public SimpleMapEntry tail;

    /**
     * Walks from head, comparing with each node key's equals, and returns null when no node
     * matches.
     */
    public SimpleMapEntry findEntry(Object key) {
        SimpleMapEntry current = this.head;
        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }
        return current;
    }

    public Object removeEntry(Object key) {
        SimpleMapEntry entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakMap = this.iteratorRefs;
        // Listeners run while the entry still holds its previous and next links, so they can move
        // to a neighbour.
        if (!weakMap.isEmpty()) {
            Iterator it = weakMap.keySet().iterator();
            while (it.hasNext()) {
                ((EntryRemovalListener) it.next()).onEntryRemoved(entry);
            }
        }
        // A null previous means the entry was head, and a null next means it was tail. For
        // example, removing the only entry sets both head and tail to null.
        SimpleMapEntry previous = entry.previous;
        SimpleMapEntry next = entry.next;
        if (previous != null) {
            previous.next = next;
        } else {
            this.head = next;
        }
        SimpleMapEntry next2 = entry.next;
        if (next2 != null) {
            next2.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the links leaves the detached node with no path back into the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap otherMap = (IterableLinkedMap) other;
        // Size is checked first, then entries are compared pairwise in order. For example, maps
        // holding a=1,b=2 and b=2,a=1 are unequal, even though hashCode, a plain sum of entry
        // hashes, gives both the same value.
        if (this.size != otherMap.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = otherMap.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) iterator.next();
            Object otherItem = otherIterator.next();
            if ((thisEntry == null && otherItem != null) || (thisEntry != null && !thisEntry.equals(otherItem))) {
                return false;
            }
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    public final int hashCode() {
        int hashCode = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            hashCode += ((Map.Entry) iterator.next()).hashCode();
        }
        return hashCode;
    }

    @Override
    public final Iterator iterator() {
        // Each call captures the current head and tail in a new LinkedIterator and registers it
        // for removal notices; equals, hashCode and toString register one each time too.
        LinkedIterator iterator = new LinkedIterator(this.head, this.tail, 0);
        this.iteratorRefs.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
