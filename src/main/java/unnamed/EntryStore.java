/*
 * Keeps a HashMap index alongside the parent linked map so that ceil looks entries up directly by
 * key.
 */
package unnamed;

import java.util.HashMap;

public final class EntryStore extends IterableLinkedMap {
    public final HashMap entries = new HashMap<>();

    @Override
    public final SimpleMapEntry ceil(Object obj) {
        // Returns null when the key has no entry in the index.
        return (SimpleMapEntry) this.entries.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        // Removes the key from the index too, so it no longer finds an entry the parent has
        // dropped.
        this.entries.remove(obj);
        return remove;
    }
}
