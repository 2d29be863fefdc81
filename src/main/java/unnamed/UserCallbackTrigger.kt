package unnamed

/** A recall the user asked for (ScheduleSupport.buildNotificationKey). */
data class UserCallbackTrigger(val callbackId: String) : TriggerItem
