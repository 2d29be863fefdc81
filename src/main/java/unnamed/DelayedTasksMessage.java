package unnamed;

/** Recall: tasks behind their expected progress, and by how many percent. */
public final class DelayedTasksMessage implements NotificationMessage {
    public final int count;
    public final int percent;

    public DelayedTasksMessage(int count, int percent) {
        this.count = count;
        this.percent = percent;
    }
}
