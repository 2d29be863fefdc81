package unnamed;

/**
 * Where a task's pending list change stands in the goal's todo list: SubmitAction and Cancel carry
 * the item list to show.
 */
public interface TaskListTransition {
}
