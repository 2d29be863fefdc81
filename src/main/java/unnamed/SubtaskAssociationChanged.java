/*
 * An immutable event that carries one boolean. equals and hashCode depend only on that value, so
 * two events with the same flag count as equal.
 */
package unnamed;

/**
 * Task editor event: whether subtasks count toward the quantity was changed.
 */
public final class SubtaskAssociationChanged implements PlanAvailabilityEvent {
    public final boolean value;

    public SubtaskAssociationChanged(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubtaskAssociationChanged)) {
            return false;
        }
        SubtaskAssociationChanged that = (SubtaskAssociationChanged) o;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals comparing
        // only the flag.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SubtaskAssociationChanged(value=" + this.value + ')';
    }
}
