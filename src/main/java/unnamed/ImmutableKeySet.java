/*
 * Read-only set view over the keys of an IndexedImmutableMap. Membership is answered by a map
 * lookup, while iteration, copying and the list view are handed to the EntryList2 supplied
 * alongside the map.
 */
package unnamed;

public final class ImmutableKeySet extends ImmutableSetBase {
    public final transient IndexedImmutableMap map;
    public final transient EntryList2 elements;

    public ImmutableKeySet(IndexedImmutableMap indexedMap, EntryList2 entryList2) {
        this.map = indexedMap;
        this.elements = entryList2;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final ImmutableListBase asList() {
        return this.elements;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.elements.copyInto(objArr);
    }

    @Override
    public final ReadOnlyListIterator readOnlyIterator() {
        return this.elements.listIterator(0);
    }

    /**
     * Returning true marks this set as a view over the map and list passed to the constructor.
     */
    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        // The size comes from the map, so it agrees with iteration only when the list holds
        // exactly the map's keys.
        return this.map.size;
    }
}
