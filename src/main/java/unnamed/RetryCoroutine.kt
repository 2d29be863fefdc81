package unnamed

/**
 * Both casts throw if dao or its result has another type.
 */
suspend fun RetryCoroutine.clearTimerNotifications() =
  ((dao as InstanceProvider).invoke() as TimerNotificationScheduler)
    .clearNotifications()

/**
 * A step of the widget timer's resume use case over [dao] (the use case's owner);
 * ResumeTimerSessionJob builds kind 0 for the widget update and kind 1 for the resume.
 */
class RetryCoroutine(
  @JvmField val dao: Any?,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
  @JvmField val kind: Int,
)
