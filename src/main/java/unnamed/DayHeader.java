package unnamed;

import java.time.LocalDate;

/** A day title row of the done goal's task list: the day and the row's stable id. */
public final class DayHeader extends ListItem {
    public final LocalDate dayIndex;
    public final long label;

    public DayHeader(LocalDate day) {
        this.dayIndex = day;
        this.label = day.toEpochDay();
    }
}
