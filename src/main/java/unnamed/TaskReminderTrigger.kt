package unnamed

/** A task's reminder for one occurrence, its trigger time in epoch millis (WidgetCalendarUtils.buildReminder; ScheduleSupport.buildNotificationKey). */
data class TaskReminderTrigger(val taskId: String, val occurrence: Long) : TriggerItem
