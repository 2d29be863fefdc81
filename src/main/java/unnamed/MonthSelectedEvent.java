package unnamed;

import java.time.YearMonth;

/**
 * The month calendar was scrolled to a month; month mode shows it from now on.
 */
public final class MonthSelectedEvent implements CalendarAction {
    public final YearMonth month;

    public MonthSelectedEvent(YearMonth month) {
        this.month = month;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof MonthSelectedEvent && this.month.equals(((MonthSelectedEvent) o).month));
    }

    @Override
    public final int hashCode() {
        return this.month.hashCode();
    }

    @Override
    public final String toString() {
        return "MonthSelectedEvent(month=" + this.month + ")";
    }
}
