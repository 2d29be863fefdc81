package unnamed

/** Why the goal editor's load failed (GoalEditorStore.handleEffect -> LoadFailedState3). */
enum class GoalEditorLoadFailure {
    GoalNotFound,
    SessionUnavailable,
    DataFailure
}
