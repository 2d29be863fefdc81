/*
 * Holds coroutine bodies for timer, session, permission, deletion, widget and feedback work, each
 * written as an extension on CoroutineScope that forwards to a gateway, controller, executor or
 * manager and turns its result into a value or a side effect. TimerEffectsLambda carries untyped
 * arguments and uses kind to choose which body to run. The timer command path checks the session,
 * asks TimerDecisions for a decision, runs any command through CommandExecutor and maps the status
 * to a TimerEffectOutcome. Countdown completion gets its configuration from the Application, runs
 * the timer effect, reports failures, restarts the scheduler when needed and finishes the expiry
 * in a finally block.
 */
package unnamed

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.Application
import com.fenlania.relax.domain.port.session.SessionIdentity
import unnamed.NotificationPermissionScreen as NotificationPermissionsActivity
import com.fenlania.relax.feature.timer.TimerCountDownCompletionReceiver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import unnamed.SessionIds.id
import unnamed.TimerEffectOutcome.Conflict
import unnamed.TimerEffectOutcome.Failed
import unnamed.TimerEffectOutcome.Outdated
import unnamed.TimerEffectOutcome.Rejected
import unnamed.TimerEffectOutcome.Unchanged
import unnamed.TimerEffectOutcome.Updated
import unnamed.TaskDeleteCall as SuspendAction
import unnamed.TaskDeleteHost as TaskTreeViewModel
import unnamed.TaskWidgetUpdater as CrashReportManager

/**
 * The coroutine body that the notification permission dialog (kind 3: request each permission in
 * turn) and the count-down completion receiver (kind 6: complete the due countdown) launch. The
 * continuation the Java callers pass is always null; the launch hands the body its own.
 */
class TimerEffectsLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets fourth to null, for bodies that take only three values, such as kind 3.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Int) :
        this(first, second, third, null, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind other than 3 goes to the countdown body. The casts fail at run time if the
        // arguments were passed in a different order than this branch expects.
        when (kind) {
            3 -> scope.runNotificationLambda(first as ArrayList<DispatchAction>, second as NotificationPermissionsActivity, third as SessionIdentity)
            else -> scope.runCountdownLambda(first as Context, second as SessionIdentity, third as ClockAdapter, fourth as TimerCountDownCompletionReceiver)
        }
    }
}

/**
 * Maps the input on the holder's dispatcher and hands the results to [handler]
 * if the calling scope is still active.
 */
suspend fun <I, T> CoroutineScope.runBatchLambda(
    mapperContext: MapperContext<Dispatcher, Boolean>,
    handler: (List<T>) -> Unit,
    input: List<I>,
    block: suspend (I) -> T,
) {
    // Runs block on each element one after another, in input order, and suspends until all are
    // mapped. Empty input gives an empty list.
    val result = withContext(mapperContext.dispatcher) {
        input.map { block(it) }
    }
    // Throws CancellationException if the scope was cancelled while mapping, so handler never sees
    // results from a cancelled scope.
    ensureActive()
    handler(result)
}

/**
 * Runs the sync through the gateway under an owner epoch built from the identity's userId and
 * epoch, and returns whatever execute returns.
 */
suspend fun CoroutineScope.runSessionLambda(
    gateway: MutationGateway,
    identity: SessionIdentity,
    coordinator: SessionTaskSync,
    store: SessionStore2,
    reason: RefreshReason,
) = gateway.execute(OwnerEpoch(identity.userId, identity.epoch)) {
    coordinator.sync(identity, store, reason)
}

suspend fun CoroutineScope.runPermissionLambda(
    gateway: MutationGateway,
    owner: OwnerEpoch,
    store: RetryBlockTypes.SessionHandler,
    identity: SessionIdentity,
    reason: RefreshReason,
): Boolean = when (val result = gateway.execute(owner) {
    // The block yields true only when applyRefresh reports Applied.
    store.applyRefresh(identity, reason) == ApplyOutcome.Applied
}) {
    is RequestSuccess -> result.value as Boolean
    // Pending and failed requests both become false, so the caller cannot tell them apart.
    RequestPending, RequestFailure -> false
}

/**
 * Requests each permission in turn, stopping once one is not granted or the
 * active session is no longer [identity].
 */
suspend fun CoroutineScope.runNotificationLambda(
    actions: ArrayList<DispatchAction>,
    viewModel: NotificationPermissionsActivity,
    identity: SessionIdentity,
) {
    // Starts true so that the first action is requested whenever the session still matches.
    var granted = true
    for (action in actions) {
        if (!granted) break
        // The session is checked again before each request because it may change while a request
        // suspends.
        if (viewModel.presenter.controller.currentSession() != identity) break
        viewModel.presenter.controller.request(action, true)
        // A missing entry in the granted map counts as denied. For actions A, B, C, if A is
        // granted and B is denied, C is never requested.
        granted = viewModel.presenter.controller.state.value.granted[action] == true
    }
}

suspend fun CoroutineScope.runCancelLambda(
    delete: SuspendAction,
    handlerId: String,
    viewModel: TaskTreeViewModel,
    action: ReportErrorAction,
) {
    // The entry is read before the delete so that its key is available in every branch below.
    val entry = action.entry
    try {
        delete(handlerId)
        viewModel.onDeleteResult(entry.key, handlerId, UnitValue.INSTANCE)
    } catch (e: CancellationException) {
        // Undo on cancellation must not itself be cancelled.
        withContext(NonCancellable) {
            viewModel.restore(action, handlerId)
        }
        // Rethrows after the restore so that cancellation still reaches the caller.
        throw e
    } catch (e: Throwable) {
        // Any other error is reported as a result instead of being rethrown.
        viewModel.onDeleteResult(entry.key, handlerId, AppStateException())
    }
}

suspend fun CoroutineScope.runTimerCommandLambda(
    effects: TimerEffects,
    deadline: Long?,
    identity: SessionIdentity,
): TimerEffectOutcome {
    // Only the session the command was issued for may be acted upon.
    val current = effects.sessionProvider.current()?.takeIf { it == identity }
    // If the current session differs from identity, both the state and the id passed to decide are
    // null.
    val state = if (current != null) effects.timerRepository.stateFor(current) else null
    val tick = TimerTick(effects.clock.now(), deadline)
    val decision = TimerDecisions.decide(state, current?.id, tick)
    val handler = when (decision) {
        NoAction -> return Unchanged
        // NoAction and SessionExpired return before any handler is built.
        SessionExpired -> return Outdated
        is RunCommand -> TimerCommandHandler(
            SessionBoundCallback(effects, 15, identity),
            TimerEffectRunner(effects.stateStore, effects.scheduler, TickProvider(tick, 1)),
            EffectsCallback(9, effects),
            CommandCallbacks(AppliedCallback(1, effects), FailedCallback(1, effects)),
        )
    }
    // Applied carries the new state in Updated. Ignored statuses and NotExecuted both map to
    // Unchanged, and ExecutionFailed passes its error on in Failed.
    return when (val result = CommandExecutor(7, handler).execute(decision.command)) {
        is Executed -> when (result.status) {
            StatusApplied -> Updated(result.state)
            StatusRejected -> Rejected
            StatusConflict -> Conflict
            StatusIgnored -> Unchanged
        }
        is NotExecuted -> Unchanged
        is ExecutionFailed -> Failed(result.error)
    }
}

suspend fun CoroutineScope.runCountdownLambda(
    context: Context,
    identity: SessionIdentity,
    expiry: ClockAdapter,
    receiver: TimerCountDownCompletionReceiver,
) {
    try {
        AppLog.info("TimerCountDownCompletionReceiver - completing due countdown")
        val applicationContext = context.applicationContext
        // A failed check throws IllegalStateException, which the Exception branch below catches.
        check(applicationContext is Application) {
            "Application must implement AppEntryPoint: " + applicationContext.javaClass.name
        }
        val config = applicationContext.getConfigProvider()
        val outcome = runTimerEffect(identity, config.effectEngine, config.gateway) {
            receiver.completeCountdown(context, identity, config)
        }

        // Only a Failed outcome has an error here. Every other outcome leaves failure null.
        val failure = (outcome as? Failed)?.error
        if (failure != null) {
            AppLog.warn("TimerCountDownCompletionReceiver - timer effect failed: $failure")
            val error = IllegalStateException("Countdown completion effect failed: $failure")
            // The warning is always logged, but the exception goes to Crashlytics only when
            // DebugFlags.enabled is set.
            if (DebugFlags.enabled) {
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }

        // needsRestart decides whether the scheduler restarts after this outcome.
        if (!needsRestart(outcome)) return

        config.scheduler.restart()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the Exception branch does not swallow it.
        throw e
    } catch (e: Exception) {
        if (DebugFlags.enabled) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    } finally {
        // Runs after success, the early return, a caught error or cancellation.
        expiry.finish()
    }
}

suspend fun CoroutineScope.runFeedbackLambda(
    context: Context,
    resultStatus: ResultStatus,
    completionTarget: WidgetActionFeedbackTarget?,
    feedbackSink: FeedbackSink,
    featureLabel: String,
) {
    val result = dispatchConfigAction(context, resultStatus, completionTarget, feedbackSink)
    // Only FailedReceipts are logged. Their failed effects are joined with the default ", "
    // separator. With featureLabel "widget", the tag is "widget.feedback.completion".
    if (result is FailedReceipts) {
        val failed = result.effects.filter { it.outcome == ApplyResult.Failed }
        FeedbackSink.logWidgetFailure(
            featureLabel + ".feedback.completion",
            IllegalStateException(
                "Widget action feedback effects failed: " + failed.map { it.effect }.joinToString()
            ),
        )
    }
}

/**
 * Passes the nullable lastMenuX and listName to the manager unchanged and returns its result.
 */
suspend fun CoroutineScope.runTaskWidgetLambda(
    manager: CrashReportManager,
    lastMenuX: Int?,
    listName: String?,
    taskContent: String,
    identity: SessionIdentity,
) = manager.applyTaskUpdate(lastMenuX, listName, taskContent, identity)
