/*
 * Holds a single task title, and its equality, hash and text form depend on that title alone.
 */
package unnamed;

public final class RandomTodoTask extends AppUtils {
    public final String taskTitle;

    public RandomTodoTask(String str) {
        this.taskTitle = str;
    }

    @Override
    public final boolean equals(Object o) {
        // taskTitle is dereferenced, so equals and hashCode expect a non-null title.
        return this == o || ((o instanceof RandomTodoTask) && this.taskTitle.equals(((RandomTodoTask) o).taskTitle));
    }

    @Override
    public final int hashCode() {
        return this.taskTitle.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("RandomTodoTask(taskTitle="), this.taskTitle, ')');
    }
}
