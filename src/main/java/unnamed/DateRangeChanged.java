/*
 * A task editor event carrying the new start and end dates, compared by value: equals matches both
 * dates through ObjectEquality.areEqual, and hashCode combines the same two fields, so events with
 * equal dates hash alike.
 */
package unnamed;

import java.time.LocalDate;

/**
 * Task editor event: the task's start and end dates were changed.
 */
public final class DateRangeChanged implements PlanAvailabilityEvent {
    public final LocalDate startDate;
    public final LocalDate endDate;

    public DateRangeChanged(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateRangeChanged)) {
            return false;
        }
        DateRangeChanged that = (DateRangeChanged) o;
        return ObjectEquality.areEqual(this.startDate, that.startDate) && ObjectEquality.areEqual(this.endDate, that.endDate);
    }

    @Override
    public final int hashCode() {
        // A null date adds 0; for example, a null start and an end with hash h give 31*0 + h = h.
        return 31 * (this.startDate == null ? 0 : this.startDate.hashCode()) + (this.endDate == null ? 0 : this.endDate.hashCode());
    }

    @Override
    public final String toString() {
        return "DateRangeChanged(startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
    }
}
