/*
 * A task editor event holding the new quantity end value, compared and hashed by that value alone.
 */
package unnamed;

/**
 * Task editor event: the quantity end value was changed.
 */
public final class EndValueChanged implements PlanAvailabilityEvent {
    public final double value;

    public EndValueChanged(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndValueChanged)) {
            return false;
        }
        EndValueChanged that = (EndValueChanged) o;
        // The doubles are compared with ==, so an event holding NaN equals only itself, through
        // the identity check above.
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "EndValueChanged(value=" + this.value + ')';
    }
}
