/*
 * Immutable value holding one statistics-period snapshot. equals and hashCode defer entirely to
 * the snapshot, so two instances match whenever their snapshots do.
 */
package unnamed;

public final class PresentState {
    public final StatisticsPeriodRestoreSnapshot snapshot;

    @Override
    public final boolean equals(Object other) {
        // The snapshot must be non-null, since equals and hashCode call it directly.
        if (this != other) {
            if (other instanceof PresentState) {
                PresentState that = (PresentState) other;
                if (snapshot.equals(that.snapshot)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "Present(snapshot=" + this.snapshot + ")";
    }

    public PresentState(StatisticsPeriodRestoreSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
