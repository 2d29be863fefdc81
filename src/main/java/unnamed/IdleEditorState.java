package unnamed;

/**
 * The task editor before its InitializeAction.
 */
public final class IdleEditorState implements EditorState {
    public static final IdleEditorState INSTANCE = new IdleEditorState();
}
