package unnamed

import android.os.SystemClock
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.feature.timer.TimerViewModel
import java.util.UUID

/**
 * The timer engine's ports over the Java timer screen's view model, for a stop the engine runs there
 * (TimerViewModel.start, a hold of ten seconds or more): the view model's held timer is the state, the
 * wall and boot clocks the clock, the timer notification goes through the app's timer notification
 * scheduler (TimerEffectFactory, as the task timer widget's), the task timer widgets are refreshed, and
 * the view model's time-log writer is the log port.
 */
class ScreenTimerPorts(private val viewModel: TimerViewModel) :
    TimerStatePort, EffectHandler, DeadlineClockSource, TimerNotificationPort, TimerWidgetPort {

    override val clock: DeadlineClockSource get() = this
    override val notifications: TimerNotificationPort get() = this
    override val widgetRefresher: TimerWidgetPort get() = this

    override fun getState(): DeadlineClock = DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime())

    override fun loadState(): TimerState? = viewModel.timerState.value as TimerState?

    override fun saveState(item: TimerState): CommitOutcome2 {
        viewModel.timerState.value = item
        return OutcomeFactory.wrap(true)
    }

    /** The held timer goes back to idle. */
    override fun clear(): CommitOutcome2 {
        loadState()?.let { viewModel.timerState.value = TimerState.copyWithStatus(it, NotStartedStatus.INSTANCE) }
        return OutcomeFactory.wrap(true)
    }

    /** A hide update clears the owner's timer notifications; any other update shows what it asks for. */
    override suspend fun update(update: Any): DeliveryStatus {
        val effects = TimerEffectFactory((viewModel.notificationPoster as TimerNotificationScheduler).context)
        return if (update == HideNotification) effects.dismiss(update) else effects.show(update)
    }

    override suspend fun refresh(): DeliveryStatus {
        val context = (viewModel.notificationPoster as TimerNotificationScheduler).context
        return if (TaskTimerWidgetHelper.loadTaskTimerStatus(context) == ApplyOutcome.Applied) DeliveryStatus.Delivered else DeliveryStatus.Failed
    }

    /**
     * Stops the held timer on the task for the current user: the engine writes the time log and the
     * timer ends done. As TimerStarter.start answers: a failed step (after the state it committed) is
     * shown by the screen, a refused stop changes nothing.
     */
    suspend fun stop(taskId: UUID): Any? {
        val context = (viewModel.notificationPoster as TimerNotificationScheduler).context
        val identity = (context.applicationContext as ForegroundEntryPoint).sessionComponent().sessionStore.currentIdentity()
        val ports = TimerActionPorts(this, this, viewModel.timeLogRepository as TimerLogPort, null)
        return when (val result = EffectExecutor(7, ports).handle(StopCommand(identity?.userId, taskId))) {
            is AppliedResult -> Unit
            is EffectFailed2 -> StartRedirect(result.failure)
            else -> StartSkip.NOT_READY
        }
    }
}
