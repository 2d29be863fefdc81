/*
 * Event carrying a newly chosen end date; two events are equal only when their dates are equal.
 */
package unnamed;

import java.time.LocalDate;

public final class EndDateChanged implements InitializeParams {
    public final LocalDate date;

    public EndDateChanged(LocalDate date) {
        // Rejects a null date at once with a NullPointerException, so hashCode can call
        // date.hashCode unchecked.
        date.getClass();
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EndDateChanged) && ObjectEquality.equalsNullSafe(this.date, ((EndDateChanged) obj).date));
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendItemAndClose(new StringBuilder("EndDateChanged(date="), this.date, ')');
    }
}
