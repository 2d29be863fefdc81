package unnamed

/**
 * The timer engine's effect ports (TimerActionPorts.effectPorts): the clock it reads, the timer
 * notification and the task-timer widget.
 */
interface EffectHandler {
    val clock: DeadlineClockSource
    val notifications: TimerNotificationPort
    val widgetRefresher: TimerWidgetPort
}

/** Shows, updates or hides the timer notification. */
interface TimerNotificationPort {
    suspend fun update(update: Any): DeliveryStatus
}

/** Refreshes the task-timer widget. */
interface TimerWidgetPort {
    suspend fun refresh(): DeliveryStatus
}
