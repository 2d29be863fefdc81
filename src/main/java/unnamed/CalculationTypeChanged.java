/*
 * Carries the quantity-progress calculation type the user picked as a task editor event. Equality
 * and the hash depend on that single field, so two events with the same type compare and hash
 * alike.
 */
package unnamed;

/**
 * Task editor event: the quantity progress calculation type was changed.
 */
public final class CalculationTypeChanged implements PlanAvailabilityEvent {
    public final com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType calculationType;

    public CalculationTypeChanged(com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType calculationType) {
        this.calculationType = calculationType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalculationTypeChanged)) {
            return false;
        }
        CalculationTypeChanged that = (CalculationTypeChanged) o;
        return ObjectEquality.areEqual(this.calculationType, that.calculationType);
    }

    @Override
    public final int hashCode() {
        // A null type hashes to 0 rather than throwing.
        return this.calculationType == null ? 0 : this.calculationType.hashCode();
    }

    @Override
    public final String toString() {
        return "CalculationTypeChanged(calculationType=" + this.calculationType + ')';
    }
}
