/*
 * Immutable plan for one check-in widget cell: a date string, a status, the check-in and frequency
 * counts, a future flag and a progress percentage. Equality, hash code and text cover all six
 * fields in declaration order.
 */
package unnamed;

import com.fenlania.relax.core.widget.collection.WidgetCheckInTaskCellStatus;

public final class WidgetCheckInTaskCellPlan {
    public final String date;
    public final WidgetCheckInTaskCellStatus status;
    public final int checkInTimes;
    public final int frequencyTimes;
    public final boolean isFuture;
    public final int progressPercent;

    /**
     * No checks are made: the counts and progressPercent are stored as given, with no range
     * limits.
     */
    public WidgetCheckInTaskCellPlan(String date, WidgetCheckInTaskCellStatus status, int checkInTimes, int frequencyTimes, boolean isFuture, int progressPercent) {
        this.date = date;
        this.status = status;
        this.checkInTimes = checkInTimes;
        this.frequencyTimes = frequencyTimes;
        this.isFuture = isFuture;
        this.progressPercent = progressPercent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WidgetCheckInTaskCellPlan)) return false;
        WidgetCheckInTaskCellPlan other = (WidgetCheckInTaskCellPlan) obj;
        if (!this.date.equals(other.date)) return false;
        // Status is compared by identity, which suits values that exist once each, such as enum
        // constants.
        if (this.status != other.status) return false;
        if (this.checkInTimes != other.checkInTimes) return false;
        if (this.frequencyTimes != other.frequencyTimes) return false;
        if (this.isFuture != other.isFuture) return false;
        return this.progressPercent == other.progressPercent;
    }

    public final int hashCode() {
        // Fields are folded in the same order that equals uses. Date and status are combined
        // inline with the factor 31. checkInTimes, frequencyTimes and isFuture each go through a
        // helper given 31, and progressPercent is added last.
        return Integer.hashCode(this.progressPercent) + HashCombiner.hashWithBoolean(ErrorReporter.hashWithInt(this.frequencyTimes, ErrorReporter.hashWithInt(this.checkInTimes, (this.status.hashCode() + (this.date.hashCode() * 31)) * 31, 31), 31), 31, this.isFuture);
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("WidgetCheckInTaskCellPlan(date=");
        m.append(this.date);
        m.append(", status=");
        m.append(this.status);
        m.append(", checkInTimes=");
        m.append(this.checkInTimes);
        m.append(", frequencyTimes=");
        m.append(this.frequencyTimes);
        m.append(", isFuture=");
        m.append(this.isFuture);
        m.append(", progressPercent=");
        // The helper appends the final percentage and the closing parenthesis and returns the
        // finished text.
        return ErrorReporter.appendAndClose(m, this.progressPercent, ')');
    }
}
