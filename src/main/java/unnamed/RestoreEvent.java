/*
 * Tracking event that wraps one onboarding snapshot and passes equality, hashing and its printed
 * form on to it, so two events are equal exactly when their snapshots are.
 */
package unnamed;

public final class RestoreEvent implements TrackingEvent {
    public final OnboardingRestoreSnapshot snapshot;

    public RestoreEvent(OnboardingRestoreSnapshot snapshot) {
        // The snapshot is not null-checked, so a null snapshot makes equals and hashCode throw.
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RestoreEvent) {
            if (this.snapshot.equals(((RestoreEvent) obj).snapshot)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "Restore(snapshot=" + this.snapshot + ")";
    }
}
