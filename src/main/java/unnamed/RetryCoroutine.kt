package unnamed

/**
 * Both casts throw if dao or its result has another type.
 */
suspend fun RetryCoroutine.clearTimerNotifications() =
  ((dao as InstanceProvider).invoke() as TimerNotificationScheduler)
    .clearNotifications()
