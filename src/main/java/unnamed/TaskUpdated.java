package unnamed;

/**
 * An editor's terminal result: a task was updated. The editor outbox stores it as "task_updated"
 * with no id columns (AppUtils2.encodeEditorEvent/decodeEditorEvent).
 */
public final class TaskUpdated implements DbRequest {
    public static final TaskUpdated INSTANCE = new TaskUpdated();

    private TaskUpdated() {
    }

    @Override
    public final String toString() {
        return "TaskUpdated";
    }
}
