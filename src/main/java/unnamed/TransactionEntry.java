package unnamed;

/**
 * An EffectJournalEntry that stands in the open transaction's desired records of the notification effect journal.
 */
public final class TransactionEntry implements EntryLocation {
    public static final TransactionEntry INSTANCE = new TransactionEntry();

    private TransactionEntry() {
    }
}
