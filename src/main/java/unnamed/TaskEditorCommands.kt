package unnamed

import com.fenlania.relax.domain.model.TaskLoopType

/** The save failed; the editor is idle again. */
object SaveFailedCommand : TaskEditorInteraction

data class TrackSaveCommand(@JvmField val summary: SaveSummary) : TaskEditorInteraction

data class TaskSavedCommand(@JvmField val taskId: String, @JvmField val goalId: String?) : TaskEditorInteraction

/** Asks the user to confirm the change; the answer echoes correlationId. */
data class ConfirmSaveCommand(@JvmField val correlationId: String, @JvmField val kind: ReconcileKind) : TaskEditorInteraction

/** What a save reports to analytics. */
data class SaveSummary(
    val source: String?,
    val kind: ProgressMode,
    val total: Double?,
    val unit: String?,
    val dateKind: DateKind,
    val hasLoop: Boolean,
    val loopType: TaskLoopType?,
)

enum class DateKind {
    None,
    Single,
    Range,
}
