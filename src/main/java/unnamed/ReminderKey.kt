package unnamed

import java.time.LocalDate

/** The daily summary of one day (ScheduleSupport.buildNotificationKey). */
data class ReminderKey(val day: LocalDate) : TriggerItem
