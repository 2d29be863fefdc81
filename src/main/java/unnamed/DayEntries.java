package unnamed;

import java.util.List;

/**
 * One day of the calendar widgets' window: the task slots drawn on that date
 * (CalendarWidgetFacts.daysByDate values, filled by MonthGridBuilder.build).
 */
public final class DayEntries {
    public final List<CalendarTaskSlotFacts> tasks;

    public DayEntries(List<CalendarTaskSlotFacts> tasks) {
        this.tasks = tasks;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DayEntries && this.tasks.equals(((DayEntries) obj).tasks));
    }

    @Override
    public int hashCode() {
        return this.tasks.hashCode();
    }

    @Override
    public String toString() {
        return "DayEntries(tasks=" + this.tasks + ')';
    }
}
