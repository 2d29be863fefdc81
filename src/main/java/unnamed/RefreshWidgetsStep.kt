package unnamed

/**
 * One refresh step of a widget kind: draws the snapshot into the targeted widgets.
 */
class RefreshWidgetsStep(val kind: DateAlarmRecord, val snapshot: WidgetRenderInput, val targets: WidgetRequest) : SyncStep
