package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * What the progress-tasks widgets were last drawn from, with each widget's rows and layout.
 */
data class ProgressTasksState(
    val ownerUserId: String?,
    val date: LocalDate,
    val startOfWeek: DayOfWeek,
    val language: String,
    val appearance: ProOverlaySnapshot,
    val widgetData: Map<Int, ProgressWidgetData>,
)

/** The rows and layout of one progress-tasks widget. */
data class ProgressWidgetData(val rows: List<ProgressTaskRow>, val layout: WidgetLayoutMode)

/** One row of a progress-tasks widget, percent already clamped to 0..100. */
data class ProgressTaskRow(
    val percent: Int,
    val color: Int?,
    val id: String,
    val title: String,
    val progressText: String,
    val ownerUserId: String?,
)

/** A quantity task's progress as read from its goal, before widgets pick their tasks. */
data class ProgressTaskData(
    val id: java.util.UUID,
    val title: String,
    val progressText: String,
    val percent: Int,
    val color: Int?,
    val ownerUserId: String?,
)

/** The views built for one progress-tasks widget, pushed once every widget is built. */
data class ProgressWidgetUpdate(val widgetId: Int, val model: WidgetProgressTasksState, val views: android.widget.RemoteViews)
