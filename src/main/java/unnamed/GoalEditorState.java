package unnamed;

/**
 * The goal editor's state: NotInitializedState, LoadingState2, LoadFailedState3 and EditingState.
 */
public interface GoalEditorState {
}
