package unnamed

/** TaskDetailsState.moveSession: the move previewed, then persisted, under key (TaskTreeViewModel.reduce). */
data class MoveSession(val key: String, val status: MoveStatus)

enum class MoveStatus {
    Previewing,
    Persisting
}
