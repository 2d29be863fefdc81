package com.fenlania.relax.feature.widgets.today_tasks

import android.content.Context
import java.time.LocalDate
import java.util.Locale
import unnamed.ItemSource
import unnamed.MonthLayout
import unnamed.WidgetTaskRow
import unnamed.TaskItems
import unnamed.TodayTasksRenderState
import unnamed.TodayTasksState
import unnamed.WeekStartSnapshot
import unnamed.toWidgetTaskItem
import unnamed.withToggledRow

/** The today-tasks widget's cached rows as a draw, for a row check's immediate redraw. */
object TodayTasksWidgetSnapshots {
    /**
     * The rows the widget last drew for this owner (its list service's store), as a draw of today
     * for these widget ids; null when none are stored. The cache keeps no counts: the day's count
     * is the stored task count and the done count that of the checked rows (guess), until the full
     * redraw after the commit.
     */
    fun loadSnapshot(
        context: Context,
        ownerEpoch: Long,
        ownerUserId: String,
        appWidgetIds: List<Int>,
        weekStart: WeekStartSnapshot,
    ): TodayTasksRenderState? {
        val stored = WidgetTodayTasksService.dataStore.load(context, ownerUserId) as ItemSource
        val rows = stored.items.map { (it as WidgetTaskRow).toWidgetTaskItem() }
        if (rows.isEmpty()) return null
        val date = LocalDate.now()
        val state = TodayTasksState(stored.count, rows.count { it.isChecked }, 0, TaskItems(rows), false, MonthLayout.layoutMonth(date, weekStart.weekStart))
        return TodayTasksRenderState(ownerEpoch, ownerUserId, appWidgetIds.toSet(), date, weekStart.weekStart, Locale.getDefault().language, state, weekStart.revision)
    }

    /** The draw with the clicked task's row turned over. */
    fun withSelectedTask(snapshot: TodayTasksRenderState, taskId: String?): TodayTasksRenderState =
        snapshot.copy(state = snapshot.state.copy(taskItems = snapshot.state.taskItems.withToggledRow(taskId)))
}
