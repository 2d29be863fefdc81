package unnamed;

/**
 * Implemented by ConfirmMarkGoalTodo2.
 */
public interface ConfirmMarkGoalTodoAction {
}
