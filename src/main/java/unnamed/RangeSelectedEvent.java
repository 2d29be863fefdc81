/*
 * A calendar action naming a view mode and a date to open at; equality, hash and text cover both
 * fields, so two requests for the same mode and day compare equal.
 */
package unnamed;

import java.time.LocalDate;

/**
 * Opens the tasks calendar in a mode at a date (a navigation request's TasksCalendar).
 */
public final class RangeSelectedEvent implements CalendarAction {
    public final ViewRange mode;
    public final LocalDate date;

    public RangeSelectedEvent(ViewRange mode, LocalDate date) {
        this.mode = mode;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RangeSelectedEvent)) {
            return false;
        }
        RangeSelectedEvent that = (RangeSelectedEvent) o;
        // Mode is matched by reference and date through ObjectEquality.areEqual, since two equal
        // LocalDates can be separate objects.
        return this.mode == that.mode && ObjectEquality.areEqual(this.date, that.date);
    }

    @Override
    public final int hashCode() {
        // A null mode or date throws here.
        return this.mode.hashCode() * 31 + this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "RangeSelectedEvent(mode=" + this.mode + ", date=" + this.date + ")";
    }
}
