package unnamed;

import java.time.LocalDate;
import java.util.List;

/** A calendar's list view: its entries, the range shown, the selected day and the day selector. */
public final class ListViewState {
    public final List entries;
    public final DateRange range;
    public final LocalDate selectedDate;
    public final SelectorLambda selector;

    public ListViewState(List entries, DateRange range, LocalDate selectedDate, SelectorLambda selector) {
        this.entries = entries;
        this.range = range;
        this.selectedDate = selectedDate;
        this.selector = selector;
    }
}
