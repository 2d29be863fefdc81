/*
 * Immutable data for a date header row: the date, whether it is today, a text color and a
 * background resource id.
 */
package unnamed;

import java.time.LocalDate;

public final class WidgetCheckInTasksDateHeaderItem {
    public final LocalDate date;
    public final boolean isToday;
    public final int textColor;
    public final int backgroundResId;

    public WidgetCheckInTasksDateHeaderItem(LocalDate date, boolean isToday, int textColor, int backgroundResId) {
        // A null date is rejected here, which lets hashCode call date.hashCode without a check.
        date.getClass();
        this.date = date;
        this.isToday = isToday;
        this.textColor = textColor;
        this.backgroundResId = backgroundResId;
    }

        /**
         * All four fields take part in equality. hashCode folds them in the same order, starting
         * from date's hash times 31 and adding factor 31 at each later field.
         */
        @Override
    public boolean equals(Object obj) { if (this == obj) return true; if (!(obj instanceof WidgetCheckInTasksDateHeaderItem)) return false; WidgetCheckInTasksDateHeaderItem other = (WidgetCheckInTasksDateHeaderItem) obj; return ObjectEquality.equalsNullSafe(this.date, other.date) && this.isToday == other.isToday && this.textColor == other.textColor && this.backgroundResId == other.backgroundResId; }

        @Override
    public int hashCode() { int result = HashCombiner.combineBoolean(this.date.hashCode() * 31, 31, this.isToday); result = ErrorReporter.combineInt(this.textColor, result, 31); return Integer.hashCode(this.backgroundResId) + result; }

        @Override
    public String toString() { return "WidgetCheckInTasksDateHeaderItem(date=" + this.date + ", isToday=" + this.isToday + ", textColor=" + this.textColor + ", backgroundResId=" + this.backgroundResId + ")"; }
}
