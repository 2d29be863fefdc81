/*
 * Serializable grid entry that pairs a date with a nonzero position code. Codes 1, 2 and 3 print
 * as InDate, RangeDate and OutDate.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDate;

public final class WeekDay implements Serializable {
    public final LocalDate date;
    public final int position;

    public WeekDay(LocalDate date, int position) {
        // Position 0 is rejected: `throw null` raises a NullPointerException before any field is
        // set.
        if (position == 0) {
            throw null;
        }
        this.date = date;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WeekDay)) {
            return false;
        }
        WeekDay weekDay = (WeekDay) obj;
        return this.date.equals(weekDay.date) && this.position == weekDay.position;
    }

    @Override
    public final int hashCode() {
        // The hash is `date.hashCode() * 31` plus `HashCombiner.hashInt(position)`, which matches
        // the two fields `equals` compares.
        return HashCombiner.hashInt(this.position) + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeekDay(date=");
        sb.append(this.date);
        sb.append(", position=");
        int i = this.position;
        // Example: position 2 prints "RangeDate". Any code other than 1, 2 or 3 prints "null".
        sb.append(i != 1 ? i != 2 ? i != 3 ? "null" : "OutDate" : "RangeDate" : "InDate");
        sb.append(")");
        return sb.toString();
    }
}
