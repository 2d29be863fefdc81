/*
 * Event carrying the edited description text; two events are equal when their texts are equal.
 */
package unnamed;

/**
 * Editor event: the description text was changed (task editor and goal editor).
 */
public final class DescriptionChanged implements PlanAvailabilityEvent, InitializeParams {
    /**
     * Not null-checked, so it may hold null.
     */
    public final String value;

    public DescriptionChanged(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DescriptionChanged)) {
            return false;
        }
        DescriptionChanged that = (DescriptionChanged) o;
        // ObjectEquality.areEqual compares the values, so this line never calls equals on a
        // possibly null value.
        return ObjectEquality.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0 instead of throwing.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "DescriptionChanged(value=" + this.value + ')';
    }
}
