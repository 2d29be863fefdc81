package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * One day of the daily summary: the date and the task summaries that CalendarEventsLoader built
 * for it (TaskSummaryFactory.createSummary, one per task of that day).
 */
public final class DayTasks {
    public final LocalDate date;
    public final ArrayList items;

    public DayTasks(LocalDate date, ArrayList items) {
        this.date = date;
        this.items = items;
    }
}
