package unnamed;

/** The loop editor mode a bundle may carry for a task's own repeat rule (GoalViewHelpers.toLoopInfoEditorResult). */
public enum NullMarker {
    VALUE
}
