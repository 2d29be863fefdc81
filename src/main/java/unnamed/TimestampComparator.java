package unnamed;

import java.util.Comparator;

/**
 * Orders a goal's finished root tasks for the done tab: by done time (byDoneDate) or quit time,
 * the most recent first; a task without that time counts by its creation time, as the to-do list's
 * done/quit order does (TaskComparator).
 */
public final class TimestampComparator implements Comparator {
    public final boolean byDoneDate;

    public TimestampComparator(boolean byDoneDate) {
        this.byDoneDate = byDoneDate;
    }

    private long timeOf(DetailTaskTree tree) {
        DueDateInfo status = tree.status;
        Long time = status == null ? null : byDoneDate ? status.doneDate : status.quitDate;
        return time != null ? time.longValue() : tree.task.getCreatedAt();
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(timeOf((DetailTaskTree) b), timeOf((DetailTaskTree) a));
    }
}
