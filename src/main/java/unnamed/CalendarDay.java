/*
 * Pairs a LocalDate with an integer position code and gives the pair value semantics: equality and
 * hashing use both fields, and toString prints the code as a name. The constructor refuses code 0.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDate;

public final class CalendarDay implements Serializable {
    public final LocalDate date;
    public final int position;

    public CalendarDay(LocalDate date, int position) {
        // A position of 0 is rejected, because throw null raises a NullPointerException.
        if (position == 0) {
            throw null;
        }
        this.date = date;
        this.position = position;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay calendarDay = (CalendarDay) other;
        return this.date.equals(calendarDay.date) && this.position == calendarDay.position;
    }

    public final int hashCode() {
        return HashCombiner.hashInt(this.position) + (this.date.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarDay(date=");
        sb.append(this.date);
        sb.append(", position=");
        int i = this.position;
        // Codes 1, 2 and 3 print as InDate, MonthDate and OutDate, and any other non-zero code
        // prints as null; e.g. position 5 gives "position=null".
        sb.append(i != 1 ? i != 2 ? i != 3 ? "null" : "OutDate" : "MonthDate" : "InDate");
        sb.append(")");
        return sb.toString();
    }
}
