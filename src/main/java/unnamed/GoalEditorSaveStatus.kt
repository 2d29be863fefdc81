package unnamed

/** Save progress of the goal editor; Saving and Completed carry the save's correlation id. */
sealed interface GoalEditorSaveStatus {
    object Idle : GoalEditorSaveStatus

    data class Saving(val correlationId: String) : GoalEditorSaveStatus

    data class Completed(val correlationId: String) : GoalEditorSaveStatus
}
