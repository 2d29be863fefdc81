package unnamed;

import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;

/**
 * A notification effect record as RecordReplayer found it in the journal, with where it stands
 * there (StableEntry: the stable records; TransactionEntry: the transaction's desired records).
 */
public final class EffectJournalEntry {
    public final NotificationEffectRecord record;
    public final EntryLocation location;

    public EffectJournalEntry(NotificationEffectRecord record, EntryLocation location) {
        this.record = record;
        this.location = location;
    }
}
