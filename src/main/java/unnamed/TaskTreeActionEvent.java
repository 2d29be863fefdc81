/*
 * Wraps one non-null TaskTreeAction as a task-tree event; equality and hash follow the action
 * alone.
 */
package unnamed;

public final class TaskTreeActionEvent implements TaskTreeEvent {
    public final TaskTreeAction action;

    public TaskTreeActionEvent(TaskTreeAction action) {
        // Calling getClass fails fast with a NullPointerException on null.
        action.getClass();
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TaskTreeActionEvent && this.action.equals(((TaskTreeActionEvent) obj).action));
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
