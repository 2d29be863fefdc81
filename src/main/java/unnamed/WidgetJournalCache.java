package unnamed;

import java.util.LinkedHashMap;

/**
 * The widget config stores' journal cache, one per process (SessionStateStore.DEFAULT_CACHE): the
 * pending or written journal entry of each widget provider, and the lock that every read and write
 * of a widget's config store holds.
 */
public final class WidgetJournalCache {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final Object lock = new Object();
}
