package unnamed

import com.fenlania.relax.domain.model.Goal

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

/** The editor action's work inside its transaction: syncs the goal and its date-following root tasks for the action's user. */
suspend fun EditorAction.perform(editor: GoalTaskEditor, goal: Goal): EditorActionResult =
    EditorSynced(editor.syncGoalWithTasks(goal, identity.userId))
