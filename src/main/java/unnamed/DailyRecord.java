package unnamed;

import java.time.LocalDate;

/**
 * One day of the statistics: how many tasks were checked in, how many were left unchecked and how many were
 * skipped, and the seconds focused with the timer. The yearly statistics build one per day of the year
 * (MultiCaseSuspendLambda's last case: done, to-do and skipped counts).
 */
public final class DailyRecord {
    public final LocalDate date;
    public final int checkedInCount;
    public final int uncheckedCount;
    public final int skippedCount;
    public final int focusSeconds;

    public DailyRecord(LocalDate date, int checkedInCount, int uncheckedCount, int skippedCount, int focusSeconds) {
        this.date = date;
        this.checkedInCount = checkedInCount;
        this.uncheckedCount = uncheckedCount;
        this.skippedCount = skippedCount;
        this.focusSeconds = focusSeconds;
    }
}
