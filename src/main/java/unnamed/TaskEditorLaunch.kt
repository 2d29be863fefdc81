package unnamed

import java.time.LocalDate
import java.util.UUID

/** What the task editor was opened for: create (under a goal, on a date) or edit a task; goalChangeable: the launch lets the user pick another goal. */
data class TaskEditorLaunch(
    val mode: EditMode,
    val taskId: UUID?,
    val goalId: UUID?,
    val parentId: UUID?,
    val initialDate: LocalDate?,
    val analyticsSource: String?,
    val goalChangeable: Boolean = false,
) {
    val isEditing: Boolean
        get() = mode == EditMode.Edit
}
