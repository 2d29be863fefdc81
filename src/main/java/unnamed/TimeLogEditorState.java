package unnamed;

/**
 * A state of the time-log editor's state machine (BuilderState): UninitializedState,
 * LoadingState6, the load failure and Ready.
 */
public interface TimeLogEditorState {
}
