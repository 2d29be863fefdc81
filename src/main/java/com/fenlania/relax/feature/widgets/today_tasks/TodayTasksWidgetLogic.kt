package com.fenlania.relax.feature.widgets.today_tasks

import android.appwidget.AppWidgetManager
import android.content.Context
import unnamed.TodayTasksRenderState
import unnamed.WidgetUpdater

/** The today-tasks widget's render step after its views are pushed (ActionTask 7): WidgetUpdater 0 draws the state. */
object TodayTasksWidgetLogic {
    @JvmStatic
    fun render(context: Context, state: TodayTasksRenderState): Any? =
        WidgetUpdater(context, AppWidgetManager.getInstance(context), state.appWidgetIds.toIntArray(), null, 0).invoke(state)
}
