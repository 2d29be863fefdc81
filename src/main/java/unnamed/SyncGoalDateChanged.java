/*
 * Carries one flag as an immutable task editor event, whose equality, hash and printed form all
 * depend on that flag alone.
 */
package unnamed;

/**
 * Task editor event: whether the task follows its goal's dates was changed.
 */
public final class SyncGoalDateChanged implements PlanAvailabilityEvent {
    public final boolean value;

    public SyncGoalDateChanged(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncGoalDateChanged)) {
            return false;
        }
        SyncGoalDateChanged that = (SyncGoalDateChanged) o;
        // Only the flag decides equality, so any two events built with the same value are equal
        // and, through hashCode, land on the same hash.
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SyncGoalDateChanged(value=" + this.value + ')';
    }
}
