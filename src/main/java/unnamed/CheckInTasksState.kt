package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * What the check-in-tasks widgets were last drawn from (WidgetCheckInTasks.stateStore); a refresh
 * whose state equals it draws nothing.
 */
data class CheckInTasksState(
    val ownerUserId: String?,
    val date: LocalDate,
    val startOfWeek: DayOfWeek,
    val language: String,
    val appearance: ProOverlaySnapshot,
    val widgetConfigs: Map<Int, CheckInWidgetConfig>,
)

/**
 * One check-in widget's configured tasks and layout; pendingHash is the hash of the pending
 * check-ins, so a pending change redraws every widget.
 */
data class CheckInWidgetConfig(val taskIds: List<*>, val layout: WidgetLayoutMode, val pendingHash: Int)

/** One check-in widget's drawn views and the model they came from, as ProgressWidgetUpdate is for the progress widget. */
data class CheckInWidgetUpdate(val widgetId: Int, val model: WidgetCheckInTasksState, val views: android.widget.RemoteViews)
