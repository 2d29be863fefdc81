package com.fenlania.relax.feature.widgets.today_todo_tasks

import android.content.Context
import com.fenlania.relax.Application
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import unnamed.CheckInParams
import unnamed.ItemSource
import unnamed.WidgetTaskRow
import unnamed.TaskItems
import unnamed.TodoTasksState
import unnamed.WeekStartSnapshot
import unnamed.WidgetUpdate
import unnamed.checkStep
import unnamed.toWidgetTaskItem
import unnamed.withToggledRow

// A to-do widget row check (WidgetTodayTodoTasks.updateWidgets), as the today-tasks widget's
// TodayTasksWidgetSnapshots / TodayTasksLoader.

/**
 * The rows the widget last drew for this owner (its list service's store), as a draw of today for
 * these widget ids; null when none are stored. The cache keeps no event or reminder counts (0
 * until the full redraw after the commit).
 */
fun loadWidgetData(
    context: Context,
    ownerEpoch: Long,
    ownerUserId: String,
    appWidgetIds: List<Int>,
    weekStart: WeekStartSnapshot,
): WidgetUpdate? {
    val stored = WidgetTodayTodoTasksService.dataStore.load(context, ownerUserId) as ItemSource
    val rows = stored.items.map { (it as WidgetTaskRow).toWidgetTaskItem() }
    if (rows.isEmpty()) return null
    val state = TodoTasksState(stored.count, 0, 0, TaskItems(rows), false, false)
    return WidgetUpdate(ownerEpoch, ownerUserId, appWidgetIds.toSet(), LocalDate.now(), weekStart.weekStart, Locale.getDefault().language, state, weekStart.revision)
}

/** The draw with the clicked task's row turned over. */
fun markTaskChecked(data: WidgetUpdate, taskId: String?): WidgetUpdate =
    withDate(data, data.date, data.plan.copy(taskItems = data.plan.taskItems.withToggledRow(taskId)))

/** The step for the clicked task (checkStep) and the cached draw, dated today. */
fun loadTodayTodoTasks(params: CheckInParams, app: Application, taskId: UUID, today: LocalDate, data: WidgetUpdate?): Pair<Any, WidgetUpdate?> =
    checkStep(params, app, taskId, today) to data?.let { withDate(it, today, it.plan) }

private fun withDate(data: WidgetUpdate, date: LocalDate, state: TodoTasksState): WidgetUpdate =
    WidgetUpdate(data.ownerEpoch, data.ownerUserId, data.appWidgetIds, date, data.startOfWeek, data.language, state, data.weekStartRevision)
