package unnamed

/** What one widget batch does: the widget ids to draw and whether the date-change alarm is scheduled or cancelled. */
class RefreshPlan(val selection: WidgetRequest, val operation: ScheduleAction) {
    /** Widgets are drawn only when the selection holds at least one id. */
    val refreshNeeded: Boolean get() = selection.appWidgetIds.isNotEmpty()
}
