package unnamed;

/**
 * One row of the quantity data sheet's recent-log list: the log with its day log, and the label
 * shown over it (the subtask's title for a subtask's log, null for the task's own log).
 */
public final class LogDisplayItem {
    public final LogItemContent log;
    public final String label;

    public LogDisplayItem(LogItemContent log, String label) {
        this.log = log;
        this.label = label;
    }
}
