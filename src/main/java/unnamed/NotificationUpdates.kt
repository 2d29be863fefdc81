package unnamed

import com.fenlania.relax.core.timer.model.TimerState

/**
 * The timer notification a timer state asks the notification port to show: the state, the
 * transition that led to it and the clock reading it was made at.
 */
data class TimerNotificationUpdate(val state: TimerState, val transition: TimerTransition, val clock: DeadlineClock)

/** Builds the timer notification updates of the timer engine's effects (ScheduleSupport.buildTimerState, EffectExecutor's restore). */
object NotificationUpdates {
    @JvmStatic
    fun forTransition(state: TimerState, transition: TimerTransition, clock: DeadlineClock): Any =
        TimerNotificationUpdate(state, transition, clock)
}
