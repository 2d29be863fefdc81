/*
 * Value object that wraps one LocalDate as a date anchor; equality, hash code and text all depend
 * only on that date.
 */
package unnamed;

import java.time.LocalDate;

public final class EndOfYear implements DateAnchor {

    public final LocalDate date;

    public EndOfYear(LocalDate date) {
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EndOfYear)) return false;
        // The date is not null-checked in the constructor, so a null date makes this call throw a
        // NullPointerException.
        return this.date.equals(((EndOfYear) obj).date);
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "EndOfYear(date=" + this.date + ')';
    }
}
