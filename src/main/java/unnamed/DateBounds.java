/*
 * Immutable value holding four dates, a minimum, maximum, start and end, with value equality and a
 * field-by-field hash. The constructor requires all four to be non-null but checks no order
 * between them, so a start before the minimum is kept as given.
 */
package unnamed;

import java.time.LocalDate;

public final class DateBounds {
    public final LocalDate minDate;
    public final LocalDate maxDate;
    public final LocalDate startDate;
    public final LocalDate endDate;

    /**
     * Throws NullPointerException on the first null argument, checked in parameter order.
     */
    public DateBounds(LocalDate minDate, LocalDate maxDate, LocalDate startDate, LocalDate endDate) {
        if (minDate == null) {
            throw new NullPointerException();
        }
        if (maxDate == null) {
            throw new NullPointerException();
        }
        if (startDate == null) {
            throw new NullPointerException();
        }
        if (endDate == null) {
            throw new NullPointerException();
        }
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateBounds)) {
            return false;
        }
        DateBounds other = (DateBounds) obj;
        // Because nulls are rejected at construction, these null-safe comparisons reduce to
        // LocalDate.equals on each field in turn.
        if (!ObjectEquality.equalsNullSafe(this.minDate, other.minDate)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.maxDate, other.maxDate)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.startDate, other.startDate)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.endDate, other.endDate);
    }

    @Override
    public final int hashCode() {
        // Fields are combined as ((min*31 + max)*31 + start)*31 + end, wrapping on int overflow,
        // in the same order equals checks them.
        int result = this.minDate.hashCode();
        result = (result * 31) + this.maxDate.hashCode();
        result = (result * 31) + this.startDate.hashCode();
        result = (result * 31) + this.endDate.hashCode();
        return result;
    }

    public final String toString() {
        return "DateBounds(minDate=" + this.minDate + ", maxDate=" + this.maxDate + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }
}
