package unnamed

/** What TaskEditorDomainAdapter.loadTaskEditor answers: the loaded baseline, or why none loaded. */
sealed interface TaskEditorLoadResult

data class TaskEditorLoaded(val snapshot: TaskEditorBaseline) : TaskEditorLoadResult

data class TaskEditorLoadFailure(val error: TaskEditorLoadError) : TaskEditorLoadResult

enum class TaskEditorLoadError {
    MissingSession,
    MissingGoal,
    MissingTask,
    PersistenceFailure,
}
