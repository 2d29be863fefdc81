/*
 * Value event carrying the new unit string; equals, hashCode and toString all follow that one
 * field, and getUnit exposes it.
 */
package unnamed;

/**
 * Task editor event: the quantity progress unit was changed.
 */
public final class ProgressUnitChanged implements PlanAvailabilityEvent {
    public final String unit;

    public ProgressUnitChanged(String unit) {
        this.unit = unit;
    }

    public final String getUnit() {
        return this.unit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressUnitChanged)) {
            return false;
        }
        return ObjectEquality.areEqual(this.unit, ((ProgressUnitChanged) o).unit);
    }

    @Override
    public final int hashCode() {
        // A null unit hashes to 0 and any other uses String.hashCode, so equal units hash equal.
        return this.unit == null ? 0 : this.unit.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressUnitChanged(unit=" + this.unit + ')';
    }
}
