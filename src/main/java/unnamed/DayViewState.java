package unnamed;

import java.time.LocalDate;
import java.util.List;

/** A calendar's day view: its entries, the range shown and the selected day. */
public final class DayViewState {
    public final List entries;
    public final DateRange range;
    public final LocalDate selectedDate;

    public DayViewState(List entries, DateRange range, LocalDate selectedDate) {
        this.entries = entries;
        this.range = range;
        this.selectedDate = selectedDate;
    }
}
