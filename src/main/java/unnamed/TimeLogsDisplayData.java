/*
 * Display data for time logs: the log list plus a minimum and a maximum date, with equality,
 * hashing and text form over all three.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

public final class TimeLogsDisplayData {
    public final ArrayList timeLogs;
    public final LocalDate minDate;
    public final LocalDate maxDate;

    public TimeLogsDisplayData(ArrayList arrayList, LocalDate localDate, LocalDate localDate2) {
        this.timeLogs = arrayList;
        this.minDate = localDate;
        this.maxDate = localDate2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLogsDisplayData)) {
            return false;
        }
        TimeLogsDisplayData timeLogsDisplayData = (TimeLogsDisplayData) obj;
        // Compares the list contents and both dates with equals, so a null field on this object
        // throws NullPointerException.
        if (!this.timeLogs.equals(timeLogsDisplayData.timeLogs) || !this.minDate.equals(timeLogsDisplayData.minDate) || !this.maxDate.equals(timeLogsDisplayData.maxDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash times 31 is folded with minDate, then maxDate's hash is added. Because the
        // list is mutable, changing it after this object is stored in a hash set changes its hash.
        return this.maxDate.hashCode() + HashCombiner.combineDate(this.minDate, this.timeLogs.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendDateAndClose(new StringBuilder("TimeLogsDisplayData(timeLogs=").append(this.timeLogs).append(", minDate=").append(this.minDate)
                .append(", maxDate="), this.maxDate, ')');
    }
}
