package unnamed

/**
 * What GoalTaskEditor.runEditorAction gives back: the action's own result when its transaction ran
 * ([EditorSynced]), or why it did not run.
 */
sealed interface EditorActionResult

/** The action ran; [synced] is syncGoalWithTasks' answer for the action's user. */
data class EditorSynced(val synced: Boolean) : EditorActionResult

object EditorConflict : EditorActionResult

object EditorTimedOut : EditorActionResult

object EditorFailed : EditorActionResult
