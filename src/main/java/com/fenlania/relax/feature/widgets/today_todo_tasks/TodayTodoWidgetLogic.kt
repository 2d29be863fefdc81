package com.fenlania.relax.feature.widgets.today_todo_tasks

import android.appwidget.AppWidgetManager
import android.content.Context
import unnamed.WidgetUpdate
import unnamed.WidgetUpdater

/** The today-todo-tasks widget's render step after its views are pushed (ActionTask 9): WidgetUpdater's to-do branch draws the update. */
object TodayTodoWidgetLogic {
    @JvmStatic
    fun render(context: Context, update: WidgetUpdate): Any? =
        WidgetUpdater(context, AppWidgetManager.getInstance(context), (update.appWidgetIds as Set<Int>).toIntArray(), null, 1).invoke(update)
}
