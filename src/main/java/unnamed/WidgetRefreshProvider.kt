package unnamed

/**
 * The widget kind a refresh-effect provider draws. WidgetRefreshCoroutine kind 16 renders a
 * RefreshWidgetsStep only when the step's kind is this one.
 */
class WidgetRefreshProvider(val kind: DateAlarmRecord)
