package unnamed

import java.util.UUID

/**
 * A task as the task-timer widget shows it: id, title (the unnamed string when empty), an
 * optional subtitle, goal colour and owner. TaskTimerWidgetHelper.resolveActiveTask builds it.
 */
data class TimerTaskInfo(
    val id: UUID,
    val title: String,
    val subtitle: String?,
    val color: Int,
    val owner: String?,
)
