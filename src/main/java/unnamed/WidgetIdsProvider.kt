package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

/** The ids of the placed widgets of one widget kind (the widget batch's active ids). */
class WidgetIdsProvider(val context: Context, val kind: Int) : (DateAlarmRecord) -> List<Int> {
    override fun invoke(type: DateAlarmRecord): List<Int> =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WidgetRegistry.widgetClassFor(type))).toList()
}
