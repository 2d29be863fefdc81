package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin's call form of an instance provider: the same as get(). */
operator fun InstanceProvider.invoke(): Any? = get()

/** The suspending form of clearScheduledNotifications, which takes its continuation itself. */
suspend fun TimerNotificationScheduler.clearNotifications(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> clearScheduledNotifications(continuation) }
