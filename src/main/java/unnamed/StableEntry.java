package unnamed;

/**
 * An EffectJournalEntry that stands in the stable records list of the notification effect journal.
 */
public final class StableEntry implements EntryLocation {
    public static final StableEntry INSTANCE = new StableEntry();

    private StableEntry() {
    }
}
