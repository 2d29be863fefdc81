package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

/** A calendar's week view: its entries, the range shown, the first day of the week, the selected day and the zone id. */
public final class WeekViewState {
    public final List entries;
    public final DateRange range;
    public final DayOfWeek weekStart;
    public final LocalDate selectedDate;
    public final String zoneId;

    public WeekViewState(List entries, DateRange range, DayOfWeek weekStart, LocalDate selectedDate, String zoneId) {
        this.entries = entries;
        this.range = range;
        this.weekStart = weekStart;
        this.selectedDate = selectedDate;
        this.zoneId = zoneId;
    }
}
