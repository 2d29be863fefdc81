package unnamed;

import java.time.LocalDate;

/** A day title row of the done goal's task list: the day and the row's stable id. */
public final class DayHeader extends ListItem {
    public final LocalDate dayIndex;
    public final long label;

    public DayHeader(LocalDate day) {
        this.dayIndex = day;
        // Stable ids are FNV-style hashes of the day, as the completed goals list makes them.
        long id = (0xcbf29ce48422276bL ^ day.toEpochDay()) * 1099511628211L;
        this.label = id == -1L ? Long.MIN_VALUE : id;
    }
}
