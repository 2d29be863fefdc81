package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * One day of statistics for the summary card: the task trees done, still to do and skipped on
 * that date (each list may be null, read as empty) and the seconds of focus logged.
 */
public final class DayStatistics {
    public final LocalDate date;
    public final List<DetailTaskTree> doneTasks;
    public final List<DetailTaskTree> todoTasks;
    public final List<DetailTaskTree> skippedTasks;
    public final int focusSeconds;

    public DayStatistics(LocalDate date, List<DetailTaskTree> doneTasks, List<DetailTaskTree> todoTasks, List<DetailTaskTree> skippedTasks, int focusSeconds) {
        this.date = date;
        this.doneTasks = doneTasks;
        this.todoTasks = todoTasks;
        this.skippedTasks = skippedTasks;
        this.focusSeconds = focusSeconds;
    }
}
