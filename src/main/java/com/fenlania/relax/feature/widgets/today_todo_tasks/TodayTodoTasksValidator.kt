package com.fenlania.relax.feature.widgets.today_todo_tasks

import android.content.Context
import unnamed.WidgetRefreshEpoch
import unnamed.WidgetUpdate

/** Whether a to-do draw may still be pushed (WidgetUpdater's to-do case). */
object TodayTodoTasksValidator {
    /** Only while its owner epoch is still the widgets' stored one, as the widget's own refresh checks before pushing. */
    @JvmStatic
    fun validate(context: Context, update: WidgetUpdate): Boolean = WidgetRefreshEpoch.isCurrentEpoch(context, update.ownerEpoch)
}
