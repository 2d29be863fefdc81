package com.fenlania.relax.feature.widgets.today_tasks

import android.content.Context
import unnamed.TodayTasksRenderState
import unnamed.WidgetRefreshEpoch

/** Whether a today-tasks draw may still be pushed (WidgetUpdater 0). */
object TodayTasksValidator {
    /** Only while its owner epoch is still the widgets' stored one, as the widget's own refresh checks before pushing. */
    @JvmStatic
    fun validate(context: Context, state: TodayTasksRenderState): Boolean = WidgetRefreshEpoch.isCurrentEpoch(context, state.ownerEpoch)
}
