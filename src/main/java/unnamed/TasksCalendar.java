/*
 * An immutable pair of a calendar view range and a LocalDate, with value equality so two calendars
 * showing the same mode and date are interchangeable.
 */
package unnamed;

import java.time.LocalDate;

/**
 * The tasks calendar the main screen opens on: its mode (week or month) and the date shown.
 */
public final class TasksCalendar {
    public final ViewRange mode;
    public final LocalDate date;

    public TasksCalendar(ViewRange mode, LocalDate date) {
        this.mode = mode;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TasksCalendar)) {
            return false;
        }
        TasksCalendar that = (TasksCalendar) o;
        // The mode is matched by reference, while the date goes through ObjectEquality.areEqual.
        return this.mode == that.mode && ObjectEquality.areEqual(this.date, that.date);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; with a mode hash of 7 and a date hash of 3 this gives
        // 31 * 7 + 3 = 220.
        return 31 * this.mode.hashCode() + this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "TasksCalendar(mode=" + this.mode + ", date=" + this.date + ')';
    }
}
