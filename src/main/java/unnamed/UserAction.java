package unnamed;

/**
 * Implemented by MarkTodoAction.
 */
public interface UserAction {
}
