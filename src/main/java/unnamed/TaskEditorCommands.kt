package unnamed

import com.fenlania.relax.domain.model.TaskLoopType

/** The save failed; the editor is idle again. */
object SaveFailedCommand

data class TrackSaveCommand(val summary: SaveSummary)

data class TaskSavedCommand(val taskId: String)

/** Asks the user to confirm the change; the answer echoes correlationId. */
data class ConfirmSaveCommand(val correlationId: String, val kind: ReconcileKind)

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
