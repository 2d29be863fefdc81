/*
 * Reports a widget's size in dp from the options bundle the AppWidgetManager keeps for each
 * widget, choosing min or max bounds by the current orientation. getWidgetsSize reads the
 * orientation once, then asks for width and height, each looked up by key in that bundle.
 */
package com.fenlania.relax.widgets.task_detail

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration

class WidgetSizeProvider(private val context: Context) {
    // Get app widget manager
    private val appWidgetManager = AppWidgetManager.getInstance(context)

    /**
     * In portrait it returns min width and max height; in landscape it returns max width and min
     * height.
     */
    fun getWidgetsSize(widgetId: Int): Pair<Int, Int> {
        // Get configuration
        val configuration = context.resources.configuration

        // Check if device is currently in a portrait or landscape mode
        val isPortraitMode = configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // Get width and height
        val widgetWidth = getWidgetWidth(isPortraitMode, widgetId)
        val widgetHeight = getWidgetHeight(isPortraitMode, widgetId)

        // Return
        return widgetWidth to widgetHeight
    }

    private fun getWidgetWidth(isPortraitMode: Boolean, widgetId: Int): Int {
        return if (isPortraitMode) {
            getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        } else {
            getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        }
    }

    private fun getWidgetHeight(isPortraitMode: Boolean, widgetId: Int) : Int {
        return if (isPortraitMode) {
            getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        } else {
            getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        }
    }

    private fun getWidgetSizeInDp(widgetId: Int, key: String): Int {
        val widgetOptions = appWidgetManager.getAppWidgetOptions(widgetId)
        // A key the host has not set reads as 0.
        return widgetOptions.getInt(key, 0)
    }
}
