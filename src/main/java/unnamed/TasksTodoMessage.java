package unnamed;

/** Recall: a task to do on that day. */
public final class TasksTodoMessage implements NotificationMessage {
    public final String tasks;

    public TasksTodoMessage(String tasks) {
        this.tasks = tasks;
    }
}
