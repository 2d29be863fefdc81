/*
 * Carries a statistics period restore snapshot together with a date used as today, and serves as
 * both a SnapshotEvent and a StatisticsPeriodAction. Equality, hashing and toString cover both
 * fields.
 */
package unnamed;

import java.time.LocalDate;

public final class RestoreSnapshot implements SnapshotEvent, StatisticsPeriodAction {
    public final StatisticsPeriodRestoreSnapshot snapshot;
    public final LocalDate today;

    public RestoreSnapshot(StatisticsPeriodRestoreSnapshot snapshot, LocalDate today) {
        this.snapshot = snapshot;
        this.today = today;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreSnapshot)) {
            return false;
        }
        RestoreSnapshot restoreSnapshot = (RestoreSnapshot) obj;
        // Both fields are dereferenced without null checks, so equals and hashCode need them
        // non-null.
        if (!this.snapshot.equals(restoreSnapshot.snapshot)) {
            return false;
        }
        return this.today.equals(restoreSnapshot.today);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the snapshot hash plus the date hash, so hashes 2 and 3 give 65.
        int i = this.snapshot.hashCode() * 31;
        return this.today.hashCode() + i;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Restore(snapshot=").append(this.snapshot).append(", today="), this.today, ')');
    }
}
