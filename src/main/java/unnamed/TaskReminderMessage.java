package unnamed;

/** A task's start reminder: its title and its time range in milliseconds of the day. */
public final class TaskReminderMessage implements NotificationMessage {
    public final String title;
    public final long startMillis;
    public final Long endMillis;

    public TaskReminderMessage(String title, long startMillis, Long endMillis) {
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
