/*
 * A value event carrying the new daily goal amount. Two events are equal when their values compare
 * equal with ==, and hashCode uses Double.hashCode of the same value.
 */
package unnamed;

/**
 * Task editor event: the quantity daily goal was changed.
 */
public final class DailyGoalChanged implements PlanAvailabilityEvent {
    public final double value;

    public DailyGoalChanged(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyGoalChanged)) {
            return false;
        }
        DailyGoalChanged that = (DailyGoalChanged) o;
        // With == on doubles, a NaN value never equals another event's NaN. Only the identity
        // check above makes such an event equal to itself.
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DailyGoalChanged(value=" + this.value + ')';
    }
}
