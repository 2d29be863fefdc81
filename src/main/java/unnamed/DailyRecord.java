package unnamed;

import java.time.LocalDate;

/**
 * One day of the statistics: how many tasks were checked in and how many were left unchecked, and the seconds
 * focused with the timer.
 */
public final class DailyRecord {
    public final LocalDate date;
    public final int checkedInCount;
    public final int uncheckedCount;
    public final int focusSeconds;

    public DailyRecord(LocalDate date, int checkedInCount, int uncheckedCount, int focusSeconds) {
        this.date = date;
        this.checkedInCount = checkedInCount;
        this.uncheckedCount = uncheckedCount;
        this.focusSeconds = focusSeconds;
    }
}
