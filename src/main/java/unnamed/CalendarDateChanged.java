/*
 * Value event that carries a non-null LocalDate. Two instances are equal when their dates are
 * equal, and the hash and text form come from that date alone.
 */
package unnamed;

import java.time.LocalDate;

public final class CalendarDateChanged implements Marker {
    public final LocalDate date;

    public CalendarDateChanged(LocalDate localDate) {
        // getClass() serves as a null check, so a null date throws here and hashCode never sees
        // null.
        localDate.getClass();
        this.date = localDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDateChanged)) {
            return false;
        }
        LocalDate localDate = this.date;
        LocalDate otherDate = ((CalendarDateChanged) obj).date;
        if (!ObjectEquality.equalsNullSafe(localDate, otherDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        LocalDate localDate = this.date;
        return "CalendarDateChanged(date=" + localDate + ")";
    }
}
