package unnamed;

/**
 * A journal held in memory only: its stored copy is not yet committed.
 */
public final class WrittenState implements JournalState {
    public final Journal record;

    public WrittenState(Journal record) {
        this.record = record;
    }

    @Override
    public final Journal getJournal() {
        return this.record;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WrittenState && this.record.equals(((WrittenState) obj).record));
    }

    public final int hashCode() {
        return this.record.hashCode();
    }

    public final String toString() {
        return "WrittenState(record=" + this.record + ")";
    }
}
