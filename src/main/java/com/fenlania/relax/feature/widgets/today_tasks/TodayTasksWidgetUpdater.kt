/*
 * Builds one explicit broadcast aimed at WidgetTodayTasks, carrying ACTION_APPWIDGET_UPDATE and
 * the ids AppWidgetManager holds for that provider's ComponentName, the same action and extra a
 * host sends.
 */
package com.fenlania.relax.feature.widgets.today_tasks

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Asks every placed today-tasks widget to redraw, through the provider's own onUpdate. */
object TodayTasksWidgetUpdater {
    fun update(context: Context) {
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WidgetTodayTasks::class.java))
        // When no widget is placed, nothing is sent, so the provider is never woken with an empty
        // id array.
        if (ids.isEmpty()) return
        context.sendBroadcast(
            Intent(context, WidgetTodayTasks::class.java)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }
}
