/*
 * A set whose elements are the keys of a BuilderMap. Size, membership, iteration and removal all
 * read or change that map directly, so the set and the map stay in step. EMPTY wraps the shared
 * BuilderMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends CountedSet implements Serializable {
    public static final MapBackedSet EMPTY = new MapBackedSet(BuilderMap.EMPTY);
    public final BuilderMap map;

    public MapBackedSet() {
        this(new BuilderMap());
    }

    @Override
    public final int computeSize() {
        return this.map.length;
    }

    @Override
    public final boolean add(Object obj) {
        // Reports true when addKey returns a non-negative index; a negative result counts as not
        // added.
        return this.map.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        // The map's mutability check runs before the superclass sees the collection.
        this.map.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        BuilderMap backing = this.map;
        backing.getClass();
        return new SparseArrayIterator(backing, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        BuilderMap backing = this.map;
        backing.checkMutable();
        // A negative index means the key is absent. checkMutable runs first, so removing an absent
        // key still goes through the check.
        int index = backing.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        backing.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }

    public MapBackedSet(BuilderMap backing) {
        super(0);
        backing.getClass();
        this.map = backing;
    }
}
