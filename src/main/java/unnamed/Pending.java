/*
 * Journal state meaning the journal is pending; it exposes the journal, and equality, hash code
 * and text come only from that journal.
 */
package unnamed;

public final class Pending implements JournalState {
    public final Journal journal;

    public Pending(Journal journal) {
        this.journal = journal;
    }

    @Override
    public final Journal getJournal() {
        return this.journal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Pending)) return false;
        Pending other = (Pending) obj;
        // The journal's equals is called directly, so a null journal throws a
        // NullPointerException.
        if (!this.journal.equals(other.journal)) return false;
        return true;
    }

    public final int hashCode() {
        return this.journal.hashCode();
    }

    public final String toString() {
        return "Pending(journal=" + this.journal + ")";
    }
}
