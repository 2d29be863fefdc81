/*
 * Holds two insertion-ordered maps, a lock object and two millisecond timestamps, all public and
 * left to callers to manage.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedStore {
    public final Object lock = new Object();
    public long lastSeenMillis;
    public long lastTrimMillis;
    /**
     * LinkedHashMap iterates in insertion order, so the oldest entries come first.
     */
    public final LinkedHashMap entries;
    public final LinkedHashMap pendingEntries;

    public KeyedStore() {
        new CloseableGuard();
        this.entries = new LinkedHashMap();
        this.pendingEntries = new LinkedHashMap();
    }
}
