package unnamed;

/**
 * The task editor's state: IdleEditorState, LoadingState3, LoadFailedState and ReadyState2.
 */
public interface EditorState {
}
