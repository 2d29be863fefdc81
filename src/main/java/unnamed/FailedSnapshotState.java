/*
 * Immutable result variant carrying the snapshot that was current when an operation failed;
 * equality, hashing and toString all follow that one snapshot.
 */
package unnamed;

public final class FailedSnapshotState implements ResultWrapper {

    public final WeekStartSnapshot currentSnapshot;

    public FailedSnapshotState(WeekStartSnapshot weekStartSnapshot) {
        // A null snapshot throws NullPointerException here, so hashCode can call
        // currentSnapshot.hashCode() without a check.
        weekStartSnapshot.getClass();
        this.currentSnapshot = weekStartSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedSnapshotState) && ObjectEquality.equalsNullSafe(this.currentSnapshot, ((FailedSnapshotState) obj).currentSnapshot);
    }

    @Override
    public final int hashCode() {
        return this.currentSnapshot.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendObjectAndClose(new StringBuilder("Failed(currentSnapshot="), this.currentSnapshot, ')');
    }
}
