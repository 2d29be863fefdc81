/*
 * Event holding a non-null LocalDate, used as both a ScheduleEditEvent and an InitializeParams.
 * Two events are equal exactly when their dates are equal.
 */
package unnamed;

import java.time.LocalDate;

public final class StartDateChanged implements ScheduleEditEvent, InitializeParams {
    public final LocalDate date;

    public StartDateChanged(LocalDate date) {
        // Throws NullPointerException for a null date, which lets hashCode call date.hashCode
        // without a check.
        date.getClass();
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartDateChanged)) {
            return false;
        }
        StartDateChanged that = (StartDateChanged) other;
        if (!ObjectEquality.equalsNullSafe(this.date, that.date)) {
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
        return HashCombiner.appendAndClose(new StringBuilder("StartDateChanged(date="), this.date, ')');
    }
}
