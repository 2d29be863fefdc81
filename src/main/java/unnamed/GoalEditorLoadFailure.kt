package unnamed

/** Why the goal editor's load failed (GoalEditorStore.handleEffect -> GoalEditorLoadFailedState). */
enum class GoalEditorLoadFailure {
    GoalNotFound,
    SessionUnavailable,
    DataFailure
}
