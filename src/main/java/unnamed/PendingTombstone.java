/*
 * Status marking a timer cleanup tombstone as pending; equality, hash and text all come from the
 * wrapped tombstone.
 */
package unnamed;

public final class PendingTombstone implements TombstoneStatus {
    public final TimerCleanupTombstone tombstone;

    public PendingTombstone(TimerCleanupTombstone timerCleanupTombstone) {
        this.tombstone = timerCleanupTombstone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof PendingTombstone && this.tombstone.equals(((PendingTombstone) obj).tombstone);
    }

    public final int hashCode() {
        return this.tombstone.hashCode();
    }

    public final String toString() {
        // Prints as Pending(...), not with the full class name.
        return "Pending(tombstone=" + this.tombstone + ")";
    }
}
