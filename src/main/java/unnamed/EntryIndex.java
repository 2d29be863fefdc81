package unnamed;

import java.util.Map;

/**
 * Entries grouped by their group key (ActionRunner 8 keeps an entry only when its group is not
 * empty).
 */
public final class EntryIndex {
    public final Map entriesByKey;

    public EntryIndex(Map entriesByKey) {
        this.entriesByKey = entriesByKey;
    }
}
