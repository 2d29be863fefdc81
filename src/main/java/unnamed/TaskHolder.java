package unnamed;

/**
 * A queued task with the source it came from (ListFactory.findRelatedTasks compares sources).
 */
public final class TaskHolder {
    public final KeyedSource source;

    public TaskHolder(KeyedSource source) {
        this.source = source;
    }
}
