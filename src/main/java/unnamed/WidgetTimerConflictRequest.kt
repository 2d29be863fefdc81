package unnamed

import java.util.UUID

/**
 * A task-timer widget's start that met a timer already running: the widget's owner, the widget and
 * the task it asked to time. TimerActivity builds it from a conflict route; the conflict handler
 * checks it (ResumeTimerSessionJob kind 1) and, once the user confirms, resumes it (kind 0).
 */
data class WidgetTimerConflictRequest(
    @JvmField val ownerUserId: String,
    @JvmField val appWidgetId: Int,
    @JvmField val pendingTaskId: UUID,
)
