package unnamed;

/**
 * Implemented by MarkTodoAction, ViewDetailsAction and the completed-goals card actions (StateViewModel.dispatch).
 */
public interface UserAction {
}
