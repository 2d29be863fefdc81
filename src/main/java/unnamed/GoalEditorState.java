package unnamed;

/**
 * The goal editor's state: NotInitializedState, LoadingState2, GoalEditorLoadFailedState and EditingState.
 */
public interface GoalEditorState {
}
