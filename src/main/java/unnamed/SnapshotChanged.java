/*
 * Week-start operation result saying the snapshot changed; equality and hash delegate wholly to
 * the wrapped WeekStartSnapshot.
 */
package unnamed;

public final class SnapshotChanged implements WeekStartOperationResult {
    public final WeekStartSnapshot snapshot;

    /**
     * snapshot is not null-checked, so a null one makes equals and hashCode throw
     * NullPointerException.
     */
    public SnapshotChanged(WeekStartSnapshot weekStartSnapshot) {
        this.snapshot = weekStartSnapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapshotChanged)) {
            return false;
        }
        SnapshotChanged snapshotChanged = (SnapshotChanged) other;
        return this.snapshot.equals(snapshotChanged.snapshot);
    }

    @Override
    public final int hashCode() {
        return this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is Changed, not the class name.
        return StringBuilders.appendObjectAndClose(new StringBuilder("Changed(snapshot="), this.snapshot, ')');
    }
}
