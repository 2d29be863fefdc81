package unnamed;

import java.time.LocalDate;

/**
 * A date column of the check-in widget and whether it is today (ParcelUtils2.buildCheckInTasks).
 */
public final class CheckInDateHeaderRecord {
    public final LocalDate date;
    public final boolean isToday;

    public CheckInDateHeaderRecord(LocalDate date, boolean isToday) {
        this.date = date;
        this.isToday = isToday;
    }
}
