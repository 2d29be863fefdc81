package unnamed

/** A task's reminder for one occurrence (ScheduleSupport.buildNotificationKey). */
data class TaskReminderTrigger(val taskId: String, val occurrence: Int) : TriggerItem
