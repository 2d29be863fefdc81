package unnamed

/** Widget batch step: schedule the date-change alarm of a widget kind (ScheduleAction.Schedule). */
class ScheduleAlarmStep(val kind: DateAlarmRecord) : SyncStep

/** Widget batch step: cancel the date-change alarm of a widget kind (ScheduleAction.Cancel). */
class CancelAlarmStep(val kind: DateAlarmRecord) : SyncStep
