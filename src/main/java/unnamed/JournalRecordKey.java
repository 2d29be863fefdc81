/*
 * Value key whose equality and hash depend on all three strings, so it can serve in hash sets and
 * maps. A null field throws from equals or hashCode.
 */
package unnamed;

/**
 * One legacy notification preference being removed: its category file, key and the value it held.
 */
public final class JournalRecordKey {
    public final String category;
    public final String preferenceKey;
    public final String rawValue;

    public JournalRecordKey(String category, String preferenceKey, String rawValue) {
        this.category = category;
        this.preferenceKey = preferenceKey;
        this.rawValue = rawValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalRecordKey)) {
            return false;
        }
        JournalRecordKey that = (JournalRecordKey) other;
        return this.category.equals(that.category) && this.preferenceKey.equals(that.preferenceKey) && this.rawValue.equals(that.rawValue);
    }

    @Override
    public final int hashCode() {
        // The hash is (category × 31 + key) × 31 + value, in the same field order that equals
        // compares.
        return (this.category.hashCode() * 31 + this.preferenceKey.hashCode()) * 31 + this.rawValue.hashCode();
    }
}
