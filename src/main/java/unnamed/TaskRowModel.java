package unnamed;

/** A task of the done goal's task list and the number of its subtasks. */
public final class TaskRowModel {
    public final DetailTaskTree task;
    public final int subtaskCount;

    public TaskRowModel(DetailTaskTree task, int subtaskCount) {
        this.task = task;
        this.subtaskCount = subtaskCount;
    }
}
