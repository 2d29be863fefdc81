package unnamed

/** Kotlin's call form of an instance provider: the same as get(). */
operator fun InstanceProvider.invoke(): Any? = get()

/** Clears the scheduled timer notifications of the stored owner (clearScheduledNotifications). */
suspend fun TimerNotificationScheduler.clearNotifications(): Any? = clearScheduledNotifications()
