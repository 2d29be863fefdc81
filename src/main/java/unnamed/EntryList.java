/*
 * Wraps an EntryMap as a value object whose equality and text come from that map. It also exposes
 * a shared EMPTY instance over a fresh EntryMap and a default EntityComparator.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EntryList {
    public static final EntityComparator DEFAULT_ORDER;
    public static final EntryList EMPTY;
    public final EntryMap entries;

    static {
        EntityComparator entityComparator = new EntityComparator(13);
        DEFAULT_ORDER = entityComparator;
        List list = Collections.EMPTY_LIST;
        EntryMap entryMap = new EntryMap();
        EMPTY = new EntryList(entryMap);
    }

    public EntryList(EntryMap entries) {
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof EntryList) && ((EntryList) obj).entries.equals(this.entries);
    }

    public final int hashCode() {
        // The bitwise complement derives the hash from the map's hash without equalling it; for
        // example, a map hash of 0 gives -1.
        return ~this.entries.hashCode();
    }

    public final String toString() {
        return this.entries.toString();
    }
}
