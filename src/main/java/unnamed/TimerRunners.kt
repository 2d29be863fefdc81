package unnamed

import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/**
 * Builds the timer engine that the task timer widget's count-down deadline runs on
 * (TaskTimerWidgetHelper.handleDeadlineRefresh): the stored timer of [graph] with the given
 * notification and widget-refresh steps, as RebootState.storedTimer builds it for the widget.
 */
object TimerRunners {
    fun create(context: Context, graph: RebootState, showEffect: TimerEffectCallback, refreshWidgets: TimerStateCallback): TimerRunner {
        val effects = TimerEffectFactory(context)
        val syncer = TaskTimerWidgetSyncer(
            timerStateStore = graph.timerStateStore,
            settingsPort = graph.settingsPort,
            configPort = graph.configPort,
            appScope = graph.appScope,
            scheduleDeadline = { TimerNotificationScheduler.schedule(context, it) },
            showEffect = showEffect,
            clearEffect = { effects.dismiss(it) },
            refreshWidgets = refreshWidgets,
            taskRepository = graph.taskRepository,
            taskIdsLoader = graph.taskIdsLoader,
        )
        return TimerRunner(TimerEngine(), syncer)
    }
}

/** A timer engine with the stored timer its commands run on. */
class TimerRunner(@JvmField val engine: TimerEngine, @JvmField val syncer: TaskTimerWidgetSyncer)

/** Shows a timer notification update through the app's timer notification effects. */
class TimerEffectCallback(
    @JvmField val kind: Int,
    context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any) -> Any? {
    private val effects = TimerEffectFactory(context)

    override suspend fun invoke(update: Any): Any? = effects.show(update)
}

/** Redraws the task timer widgets after the timer changed. */
class TimerStateCallback(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = TaskTimerWidgetHelper.loadTaskTimerStatus(context)
}

/**
 * The engine's refresh of [identity]'s stored timer, as read at [startedAt] (elapsed realtime): a
 * count-down that has reached its end stops. A failed step answers EffectFailedState with the state
 * it left; anything else is the refreshed state's effect.
 */
class TimerRefreshCommand(
    private val runner: TimerRunner,
    @JvmField val startedAt: Long,
    private val identity: SessionIdentity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> TimerEffect {
    override suspend fun invoke(): TimerEffect {
        val outcome = runner.syncer.refreshTimer(identity)
        // A refresh that ran (or found no stored timer) leaves the widgets to be redrawn.
        return if (outcome is EffectFailed2) EffectFailedState(outcome.failure, outcome.committedState) else RefreshWidgetEffect
    }
}
