package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The timer engine's effect ports as the timer view model builds them: the clock read through
 * [reader], and the notification and widget updates through [callback].
 */
class TimerEffectPorts(
    @JvmField val scope: CoroutineScope,
    private val callback: ViewModelCallback,
    private val reader: TimerStateReader,
) : EffectHandler {
    override val clock: DeadlineClockSource get() = reader
    override val notifications: TimerNotificationPort get() = callback
    override val widgetRefresher: TimerWidgetPort get() = callback
}
