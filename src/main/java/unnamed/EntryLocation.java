package unnamed;

/**
 * Where an EffectJournalEntry stands in the notification effect journal (StableEntry or
 * TransactionEntry; RecordReplayer compares it with their INSTANCE).
 */
public interface EntryLocation {
}
