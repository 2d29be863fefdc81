/*
 * Pairs a task key with a result mapper; task is the only mutable field and starts null.
 */
package unnamed;

public final class TaskSlot {
    public TaskHandle task;
    public final TaskKey key;
    public final ResultMapper value;

    public TaskSlot(TaskKey key, ResultMapper value) {
        this.key = key;
        this.value = value;
    }
}
