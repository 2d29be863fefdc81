/*
 * An immutable event carrying a new week-start snapshot; two events are equal when their snapshots
 * are equal under null-safe comparison.
 */
package unnamed;

public final class WeekStartChangedEvent implements StateEvent {
    public final WeekStartSnapshot snapshot;

    public WeekStartChangedEvent(WeekStartSnapshot weekStartSnapshot) {
        this.snapshot = weekStartSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekStartChangedEvent)) {
            return false;
        }
        if (ObjectEquality.equalsNullSafe(this.snapshot, ((WeekStartChangedEvent) obj).snapshot)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the snapshot's own hash, consistent with equality on the snapshot.
        return this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "WeekStartChanged(snapshot=" + this.snapshot + ')';
    }
}
