/*
 * Holds one day's cell data: the date, whether it lies in the focused month, whether it is today,
 * a slot count and the rows to show, compared and hashed over all five fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class CalendarWidgetDayPlan {
    public final LocalDate date;
    public final boolean inFocusedMonth;
    public final boolean isToday;
    public final int totalSlots;
    /**
     * The constructor stores the passed list reference, so later changes to that list show through
     * equals and hashCode.
     */
    public final List visibleRows;

    public CalendarWidgetDayPlan(LocalDate localDate, boolean z, boolean z2, int i, List list) {
        this.date = localDate;
        this.inFocusedMonth = z;
        this.isToday = z2;
        this.totalSlots = i;
        this.visibleRows = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarWidgetDayPlan)) {
            return false;
        }
        CalendarWidgetDayPlan plan = (CalendarWidgetDayPlan) obj;
        // visibleRows is compared with equals and so must be non-null; date goes through
        // ObjectEquality.areEqual, while the flags and slot count compare by value.
        return ObjectEquality.areEqual(this.date, plan.date) && this.inFocusedMonth == plan.inFocusedMonth && this.isToday == plan.isToday && this.totalSlots == plan.totalSlots && this.visibleRows.equals(plan.visibleRows);
    }

    public final int hashCode() {
        // Folds date, inFocusedMonth, isToday and totalSlots in that order, each helper call
        // taking the running value and 31, then adds the rows' hash last; date must be non-null
        // because its hashCode is called directly.
        return this.visibleRows.hashCode() + ErrorReporter.hashIntStep(this.totalSlots, HashCombiner.combine(this.isToday, HashCombiner.combine(this.inFocusedMonth, this.date.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarWidgetDayPlan(date=");
        sb.append(this.date);
        sb.append(", inFocusedMonth=");
        sb.append(this.inFocusedMonth);
        sb.append(", isToday=");
        sb.append(this.isToday);
        sb.append(", totalSlots=");
        sb.append(this.totalSlots);
        sb.append(", visibleRows=");
        return ErrorReporter.appendObjectAndClose(sb, this.visibleRows, ')');
    }
}
