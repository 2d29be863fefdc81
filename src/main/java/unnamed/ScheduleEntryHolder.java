/*
 * Pairs one day's log with the list of logs recorded against it. Equality, hash and text all
 * follow both parts.
 */
package unnamed;

import java.util.List;

/**
 * One action day of a task: its action log and the quantity logs recorded against it.
 */
public final class ScheduleEntryHolder {
    public final DayLog day;
    public final List logs;

    public ScheduleEntryHolder(DayLog day, List logs) {
        // getClass() throws NullPointerException on a null argument, so neither field can be null
        // and equals and hashCode can dereference them.
        day.getClass();
        logs.getClass();
        this.day = day;
        this.logs = logs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleEntryHolder)) {
            return false;
        }
        ScheduleEntryHolder that = (ScheduleEntryHolder) o;
        // List equality goes element by element in order, so the same logs in another order make
        // an unequal holder.
        return this.day.equals(that.day) && this.logs.equals(that.logs);
    }

    @Override
    public final int hashCode() {
        return 31 * this.day.hashCode() + this.logs.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionLogWithQuantityLogs(day=" + this.day + ", logs=" + this.logs + ')';
    }
}
