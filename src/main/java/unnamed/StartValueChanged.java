/*
 * An immutable event carrying one double, compared, hashed and printed by that value alone.
 */
package unnamed;

/**
 * Task editor event: the quantity start value was changed.
 */
public final class StartValueChanged implements PlanAvailabilityEvent {
    public final double value;

    public StartValueChanged(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartValueChanged)) {
            return false;
        }
        StartValueChanged that = (StartValueChanged) o;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode folds the value's 64-bit pattern into an int, so equal bit patterns give
        // equal hashes.
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For example, a value of 2.5 prints as StartValueChanged(value=2.5).
        return "StartValueChanged(value=" + this.value + ')';
    }
}
