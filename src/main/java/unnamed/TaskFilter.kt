package unnamed

/**
 * One widget kind to refresh, with the widget ids asked for; null ids mean every placed widget
 * of that kind.
 */
data class TaskFilter(val type: DateAlarmRecord, val widgetIds: List<Int>?)
