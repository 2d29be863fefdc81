package unnamed

/** Why GoalEditorStore refused an action or an effect result. */
enum class GoalEditorError {
    AlreadyInitialized,
    Completed,
    InvalidCommand,
    InvalidDraft,
    LoadFailed,
    Loading,
    NotInitialized,
    SaveInProgress,
    SessionUnavailable,
    StaleCorrelation
}
