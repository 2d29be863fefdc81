/*
 * Event that selects a period type for a given date. Equality compares the period by reference and
 * the date null-safely.
 */
package unnamed;

import java.time.LocalDate;

public final class PeriodSelection implements PeriodEvent {
    public final PeriodType period;
    public final LocalDate today;

    public PeriodSelection(PeriodType period, LocalDate today) {
        // Only `today` is null-checked. `period` is dereferenced in `hashCode`, so it must also be
        // non-null.
        today.getClass();
        this.period = period;
        this.today = today;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PeriodSelection) {
            PeriodSelection selection = (PeriodSelection) other;
            return this.period == selection.period && ObjectEquality.equalsNullSafe(this.today, selection.today);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is `period.hashCode() * 31 + today.hashCode()`, which matches the two fields
        // `equals` compares.
        return this.today.hashCode() + (this.period.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Printed under the label "Select", not the class name.
        return "Select(period=" + this.period + ", today=" + this.today + ')';
    }
}
