/*
 * Wraps a category's list of legacy records as one LegacyLoadResult whose equality, hash code and
 * text all follow that list.
 */
package unnamed;

import java.util.List;

/**
 * A category's legacy notification records (LegacyNotificationEffectRecord), one per stored key.
 */
public final class RecordsFound implements LegacyLoadResult {
    public final List records;

    public RecordsFound(List records) {
        this.records = records;
    }

    @Override
    public final boolean equals(Object other) {
        // Two results are equal when their lists are equal element by element, so records must not
        // be null.
        return this == other || (other instanceof RecordsFound && this.records.equals(((RecordsFound) other).records));
    }

    @Override
    public final int hashCode() {
        return this.records.hashCode();
    }

    @Override
    public final String toString() {
        return "RecordsFound(records=" + this.records + ')';
    }
}
