package unnamed;

/**
 * Implemented by ReadyState2.
 */
public interface TaskEditorState {
}
