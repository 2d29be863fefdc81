package unnamed;

/**
 * Recall: a task behind its target, and by how many percent (CalendarEventsLoader's progress
 * insight: the day's first task with progress left).
 */
public final class DelayedTasksMessage implements NotificationMessage {
    public final String taskName;
    public final int percent;

    public DelayedTasksMessage(String taskName, int percent) {
        this.taskName = taskName;
        this.percent = percent;
    }
}
