package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * The task timer widget's start, pause, resume and stop (WidgetTaskTimer.dispatchTimerAction). Each one
 * hands its command to the timer engine (QuantityLogEditorDomainAdapter in its timer role) and answers the
 * engine's TimerOutcome as the widget's TimerOperationResult.
 * showEffect and clearEffect take a timer notification update, as TimerNotificationPort.update does.
 */
class TaskTimerWidgetSyncer(
    @JvmField val timerStateStore: TimerPersistence,
    settingsPort: SessionIdentityProvider,
    configPort: TimerLogPort,
    @JvmField val appScope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") scheduleDeadline: suspend (TimerState) -> Unit,
    showEffect: suspend (Any) -> Any?,
    clearEffect: suspend (Any) -> Any?,
    refreshWidgets: suspend () -> Any?,
    taskRepository: TaskTreeRepository,
    taskIdsLoader: suspend (Int, String) -> Iterable<UUID>,
) {
    // The engine's slots: the store, the identity and the widget refresh as its methods read them, the
    // effect steps beside them for its environment's callbacks, and the task tree and the widget's task ids
    // that a start reads. Its time-log writer (currentUser, which AdapterRunner reads as a TimerLogPort) is
    // the config port, the app's log writer, which a stop of ten seconds or more writes through.
    private val engine = QuantityLogEditorDomainAdapter().also {
        it.timerStates = timerStateStore
        it.identityProvider = settingsPort
        it.currentUser = configPort
        it.sessionState = showEffect
        it.pendingCreate = suspend { clearEffect(HideNotification) }
        it.published = refreshWidgets
        it.taskRepository = taskRepository
        it.taskIdsLoader = taskIdsLoader
    }

    /** The current identity, only when it is the widget owner's. */
    fun identityFor(ownerUserId: String?): SessionIdentity? = ownerUserId?.let(engine::currentIdentity)

    suspend fun startTimer(appWidgetId: Int, identity: SessionIdentity, taskId: UUID): TimerOperationResult =
        commit(QuantityLogEditorDomainAdapter.startFromWidget(engine, appScope, appWidgetId, identity, taskId))

    suspend fun pauseTimer(identity: SessionIdentity, taskId: UUID): TimerOperationResult =
        commit(QuantityLogEditorDomainAdapter.resolveTimerTask(engine, appScope, identity, taskId))

    suspend fun resumeTimer(identity: SessionIdentity, taskId: UUID): TimerOperationResult =
        commit(QuantityLogEditorDomainAdapter.resolveCountUp(engine, appScope, identity, taskId))

    suspend fun stopTimer(identity: SessionIdentity, taskId: UUID): TimerOperationResult =
        commit(QuantityLogEditorDomainAdapter.resolveActiveTimer(engine, appScope, identity, taskId))

    /** The engine's restore of the owner's stored timer (after a reboot), answered as the engine gives it. */
    suspend fun restoreTimer(identity: SessionIdentity): ResultOutcome =
        EffectExecutor(7, engine.createEnvironment(identity)).handle(RestoreCommand)

    /** The engine's refresh of the owner's stored timer (the count-down deadline), answered as the engine gives it. */
    suspend fun refreshTimer(identity: SessionIdentity): ResultOutcome =
        EffectExecutor(7, engine.createEnvironment(identity)).handle(RefreshCommand)

    /**
     * Completed commits; a running timer that blocks a start leaves the commit pending; a task the widget
     * or user does not hold cancels it; a failed step carries the state it left; anything else ran nothing.
     */
    private fun commit(outcome: TimerOutcome): TimerOperationResult = when (outcome) {
        Completed -> CommitSuccess
        TimerBusy -> CommitPending
        NotFound -> CommitCancelled
        // The two failure kinds have the same names in both enums.
        is TimerFailure -> EffectFailed(TimerNotificationType.valueOf(outcome.reason.name), outcome.state)
        else -> CommitIdle
    }
}
