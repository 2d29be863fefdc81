package unnamed;

/** Recall: count tasks are due on that day, or expired the day before. */
public final class DueTasksMessage implements NotificationMessage {
    public final int count;
    public final boolean expired;

    public DueTasksMessage(int count, boolean expired) {
        this.count = count;
        this.expired = expired;
    }
}
