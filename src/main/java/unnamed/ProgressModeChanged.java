/*
 * Value event carrying the chosen ProgressMode; equality, hash and text all follow that one field,
 * which may be null.
 */
package unnamed;

/**
 * Task editor event: the task type (progress mode) was changed.
 */
public final class ProgressModeChanged implements PlanAvailabilityEvent {
    public final ProgressMode mode;

    public ProgressModeChanged(ProgressMode mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressModeChanged)) {
            return false;
        }
        ProgressModeChanged that = (ProgressModeChanged) o;
        return ObjectEquality.areEqual(this.mode, that.mode);
    }

    @Override
    public final int hashCode() {
        // A null mode hashes to 0, so two events without a mode hash alike, as equals treats them.
        return this.mode == null ? 0 : this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressModeChanged(mode=" + this.mode + ')';
    }
}
