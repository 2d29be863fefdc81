/*
 * Immutable value holding four calendar view settings. Its equals, hashCode and toString all cover
 * the same four fields in declaration order. Because equals and hashCode call methods on each
 * field, every field must be non-null.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * What the tasks calendar shows: the week start, week or month mode, the month shown in month
 * mode and the date selected in week mode.
 */
public final class DailyNotifierState {
    public final WeekStartSnapshot weekStart;
    public final ViewRange viewRange;
    public final YearMonth selectedMonth;
    public final LocalDate selectedDate;

    public DailyNotifierState(WeekStartSnapshot weekStart, ViewRange viewRange, YearMonth selectedMonth, LocalDate selectedDate) {
        this.weekStart = weekStart;
        this.viewRange = viewRange;
        this.selectedMonth = selectedMonth;
        this.selectedDate = selectedDate;
    }

    /**
     * The instanceof check rejects null and other types. viewRange is compared by reference with
     * ==, while the other three fields use their own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyNotifierState)) {
            return false;
        }
        DailyNotifierState that = (DailyNotifierState) o;
        return this.weekStart.equals(that.weekStart) && this.viewRange == that.viewRange
                && this.selectedMonth.equals(that.selectedMonth) && this.selectedDate.equals(that.selectedDate);
    }

    /**
     * Folds the field hashes with multiplier 31, in the order equals checks them, and wraps on int
     * overflow; field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public final int hashCode() {
        int result = this.weekStart.hashCode();
        result = result * 31 + this.viewRange.hashCode();
        result = result * 31 + this.selectedMonth.hashCode();
        return result * 31 + this.selectedDate.hashCode();
    }

    @Override
    public final String toString() {
        return "DailyNotifierState(weekStart=" + this.weekStart + ", viewRange=" + this.viewRange
                + ", selectedMonth=" + this.selectedMonth + ", selectedDate=" + this.selectedDate + ")";
    }
}
