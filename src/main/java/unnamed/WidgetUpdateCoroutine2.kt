/*
 * Runs one of fourteen suspendable tasks picked by index, such as saving a manual timer log,
 * running timer-notification or widget-action work, emitting into a flow collector, checking the
 * foreground state, applying widget config transitions, loading goals into the goal-detail config
 * screen, refreshing schedules, and dispatching a pro-required widget action. A call to invoke
 * goes through create, which builds a fresh instance carrying the captured values, and then runs
 * invokeSuspend on that copy at label 0. Each block makes at most one suspending call and sets
 * label to 1 just before it, so a resume re-enters the same block in its label-1 branch with the
 * call's result. The label, first and second fields are the only state, and they are kept per
 * instance, so a suspended copy never disturbs the template it was made from.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand
import com.fenlania.relax.feature.widget_goal_detail_config.WidgetGoalDetailConfigActivity
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.AllowedActionsSource as SessionRepository
import unnamed.ForegroundWaitHost as DeviceInfoHandler
import unnamed.ForegroundServicesEntry as ForegroundEntryPoint
import android.content.Context as HostContext
import unnamed.GoalListChoice as GoalSelection
import unnamed.GoalFacts as GoalOption
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Several two-argument suspend blocks share this class; [index] selects the block to run.
class WidgetUpdateCoroutine2 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume state of this instance. A value of 0 means the block has not started yet, and 1 means
     * it is waiting on its one suspending call; any other value is routed to
     * ErrorReporter2.illegalState by every block.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction, and create passes it unchanged to each copy. The else branches treat
     * any index other than 0 to 12 as block 13.
     */
    @JvmField
    val index: Int

    /**
     * Mutable: holds either the invoke argument (indices 0, 1, 3, 4, 10, 11 and 12) or a first
     * captured value (the others). Several blocks null it out before suspending so the suspended
     * instance stops referencing it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured dependency or payload, cast to a different type by each block; it is never
     * reassigned after construction.
     */
    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, index: Int) : super(2, continuation) {
        // Used when a block captures two values, so both are known before create runs.
        this.index = index
        this.first = first
        this.second = second
    }

    constructor(second: Any?, continuation: Continuation<*>?, index: Int) : super(2, continuation) {
        // Here first stays null until create stores the invoke argument in it.
        this.index = index
        this.second = second
    }

    /**
     * For indices 0, 1, 3, 4, 10, 11 and 12 the new instance keeps second and takes value as
     * first. For the rest, both captured fields are copied and value, a CoroutineScope at the call
     * site, is ignored. Example: index 6 copies the WidgetConfigSaver and PersistAction, and the
     * scope is dropped.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        val index = this.index
        val second = this.second
        when (index) {
            0 -> {
                val coroutine = WidgetUpdateCoroutine2(second as ValueHolder?, continuation, 0)
                coroutine.first = value
                return coroutine
            }
            1 -> {
                val coroutine = WidgetUpdateCoroutine2(second as CrashReportManager?, continuation, 1)
                coroutine.first = value
                return coroutine
            }
            2 -> return WidgetUpdateCoroutine2(first as SessionRepository?, second as Function0<*>?, continuation, 2)
            3 -> {
                val coroutine = WidgetUpdateCoroutine2(second as kotlinx.coroutines.flow.FlowCollector<Any?>?, continuation, 3)
                coroutine.first = value
                return coroutine
            }
            4 -> {
                val coroutine = WidgetUpdateCoroutine2(second as WidgetActionCallbacks?, continuation, 4)
                coroutine.first = value
                return coroutine
            }
            5 -> return WidgetUpdateCoroutine2(first as DeviceInfoHandler?, second as Function0<*>?, continuation, 5)
            6 -> return WidgetUpdateCoroutine2(first as WidgetConfigSaver?, second as PersistAction?, continuation, 6)
            7 -> return WidgetUpdateCoroutine2(first as WidgetConfigSaver?, second as SaveAction?, continuation, 7)
            8 -> return WidgetUpdateCoroutine2(first as SessionLease?, second as WidgetGoalDetailConfigActivity?, continuation, 8)
            9 -> return WidgetUpdateCoroutine2(first as SessionCheckViewModel?, second as RenderReason?, continuation, 9)
            10 -> {
                val coroutine = WidgetUpdateCoroutine2(second as LockedEntry?, continuation, 10)
                coroutine.first = value
                return coroutine
            }
            11 -> {
                val coroutine = WidgetUpdateCoroutine2(second as CallOutcomeHandler?, continuation, 11)
                coroutine.first = value
                return coroutine
            }
            12 -> {
                val coroutine = WidgetUpdateCoroutine2(second as TimerNotificationScheduler?, continuation, 12)
                coroutine.first = value
                return coroutine
            }
            else -> return WidgetUpdateCoroutine2(
                first as WidgetTaskTimerClickDispatchActivity?,
                second as WidgetActionPayload?,
                continuation,
                13
            )
        }
    }

    /**
     * Never runs a block on this instance: each call gets a new copy from create, started with
     * Unit at label 0, so the same template can be invoked many times, even concurrently.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val index = this.index
        val unit = Unit
        return when (index) {
            0 -> (create(value as TimerCommitContext?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            1 -> (create(value as FlowSignal?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            2 -> (create(value as CoroutineScope?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            3 -> (create(value, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            4 -> (create(value as RefreshEvent?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            5 -> (create(value as CoroutineScope?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            6 -> (create(value as CoroutineScope?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            7 -> (create(value as CoroutineScope?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            8 -> (create(value as CoroutineScope?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            9 -> (create(value as CoroutineScope?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            10 -> (create(value as ResultMapper?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            11 -> (create(value as CallOutcome?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            12 -> (create(value as FlowSignal?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
            else -> (create(value as CoroutineScope?, completion as Continuation<*>) as WidgetUpdateCoroutine2).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val index = this.index
        val unit: Any? = Unit
        val second = this.second
        // Returning this marker tells the caller the block has suspended and will later be resumed
        // through this same continuation with the result.
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            // Saves a manual timer log and returns the use case's result, or the suspension
            // marker.
            0 -> {
                val context = this.first as TimerCommitContext?
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } else {
                        // A label other than 0 or 1 is reported through
                        // ErrorReporter2.illegalState and the block returns null; the same pattern
                        // repeats in every block below.
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    // The request must be a ManualTimerLogRequest; anything else fails the cast
                    // before any work is done.
                    val request = context!!.request as ManualTimerLogRequest
                    // The use case is resolved lazily here, on first run, not when this instance
                    // is created.
                    val useCase = (second as Lazy<*>).value as SaveTimerLogUseCase
                    val target = context.target
                    val command: SaveTimerLogCommand = request.command
                    val mode: SaveManualTimerLogMode = request.mode
                    val timeLog: TaskTimeLog = request.timeLog
                    this.first = null
                    // Set before the call, so if it suspends, the resume enters the state-1 branch
                    // and returns the use case result as is.
                    label = 1
                    outcome = suspend { useCase.invoke(target, command, mode, timeLog) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }
            1 -> {
                val signal = this.first as FlowSignal?
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    // Reaches the scheduler by walking from the captured manager's appId, which
                    // must be an Activity, to its Application and then the database's lazy
                    // timerNotificationLazy; a wrong type at any step throws ClassCastException.
                    val coordinator = (((second as CrashReportManager).appId as android.app.Activity).application as com.fenlania.relax.Application).getDatabase().timerNotificationLazy.value as TimerNotificationScheduler
                    this.first = null
                    label = 1
                    // Runs a RetryBlock for the signal inside the scheduler's active session, with
                    // this coroutine as the completion.
                    outcome = suspend { coordinator.withActiveSession(RetryBlock(coordinator, signal, null, 5)) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }
            // The callback runs exactly once on every path that reaches the permission check,
            // whether it succeeds, throws or fails the result cast; an invalid label returns
            // before it runs.
            2 -> {
                val callback = second as Function0<*>
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume still triggers the callback before the
                    // exception is rethrown.
                    try {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } catch (e: Throwable) {
                        callback.invoke()
                        throw e
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    try {
                        val store = this.first as SessionRepository?
                        label = 1
                        // Asks the session repository whether the action is allowed; a suspension
                        // returns straight away, leaving the callback for the resume path.
                        outcome = SessionRepository.isActionAllowed(store, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        callback.invoke()
                        throw e
                    }
                }
                // The cast confirms the answer is a Set or null; a cast failure also runs the
                // callback before propagating.
                try {
                    outcome as Set<*>?
                } catch (e: Throwable) {
                    callback.invoke()
                    throw e
                }
                // Reached on a normal result from either the direct or the resumed path.
                callback.invoke()
                return unit
            }
            // Forwards first to the captured collector and finishes with Unit unless emit
            // suspends. first is not cleared here.
            3 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val value = this.first
                    val emitter = second as kotlinx.coroutines.flow.FlowCollector<Any?>
                    label = 1
                    if (suspend { emitter.emit(value) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Wraps the refresh event in a WidgetActionSuspendLambda and hands both to
            // runActionWithFeedback with this coroutine as the completion, returning whatever that
            // call returns.
            4 -> {
                val event = this.first as RefreshEvent?
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val manager = second as WidgetActionCallbacks
                    val action = WidgetActionSuspendLambda(event, manager, null, 15)
                    this.first = null
                    label = 1
                    outcome = WidgetActionCallbacks.runActionWithFeedback(manager, event, action, this)
                }
                return outcome
            }
            // Runs the callback now if the foreground state reads as ready, or defers it to the
            // handler otherwise.
            5 -> {
                val callback = second as Function0<*>
                val handler = this.first as DeviceInfoHandler
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                    outcome = result
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val context: Context = handler.context as HostContext
                    val applicationContext = context.applicationContext
                    // Without the ForegroundServicesEntry interface on the application context,
                    // the problem is reported and the block returns null; the callback is neither
                    // run nor deferred.
                    if (applicationContext !is ForegroundEntryPoint) {
                        ErrorReporter2.reportIllegalState(
                            ErrorReporter.prefixed(applicationContext, "Application must implement ForegroundEntryPoint: ")
                        )
                        return null
                    }
                    val services = applicationContext.dependencies()
                    val query = ForegroundStateQuery(services, null, 0)
                    label = 1
                    // The state query is bounded by runWithTimeout with the limit 10000L; a
                    // suspension returns the marker and the check below runs on resume.
                    outcome = TimeoutSupport.runWithTimeout(10000L, query, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Any status other than the ready instance, null included, hands the callback to
                // awaitForeground instead of running it.
                if ((outcome as ForegroundStatus?) != ForegroundStatusReady.instance) {
                    handler.awaitForeground(callback)
                    return unit
                }
                callback.invoke()
                return unit
            }
            // Applies a PersistAction through the config saver and returns its result.
            6 -> {
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val manager = this.first as WidgetConfigSaver
                    val flow = second as PersistAction
                    label = 1
                    outcome = manager.applyTransition(flow, this)
                }
                return outcome
            }
            // Same call as block 6 but with a SaveAction, which may be null; the block's own
            // result is Unit, not the saver's.
            7 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val holder = this.first as WidgetConfigSaver
                    val transition = second as SaveAction?
                    label = 1
                    if (holder.applyTransition(transition, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Loads goals for the lease's identity and, if the lease is still current, fills the
            // config screen's list, empty state and selection.
            8 -> {
                val lease = this.first as SessionLease
                val activity = second as WidgetGoalDetailConfigActivity
                val state = label
                val goals: Iterable<*>
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils5.throwIfFailed(result)
                    // A null list after resuming ends the block with Unit and leaves the screen
                    // untouched.
                    goals = result as List<*>? ?: return unit
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val identity: SessionIdentity? = lease.identity
                    // A lease without an identity skips loading and proceeds with
                    // EmptyItems.instance, so the screen shows its empty state without suspending.
                    if (identity == null) {
                        goals = EmptyItems.instance
                    } else {
                        label = 1
                        val loaded = activity.goalRepository().fetchGoalsForIdentity(identity, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        goals = loaded as List<*>? ?: return unit
                    }
                }
                // Results for a lease that sessionGuard no longer treats as current are dropped,
                // so a late load cannot overwrite a newer session's screen.
                if (activity.sessionGuard().isCurrent(lease)) {
                    @Suppress("UNCHECKED_CAST")
                    val options = (goals as Iterable<Goal>).map { goal ->
                        val id: UUID = goal.id
                        val resources: Resources = activity.resources
                        var name: String? = goal.name
                        // A null or zero-length name shows the R.string.unnamed text instead; a
                        // name made only of spaces is kept.
                        if (name == null || name.length == 0) {
                            name = resources.getString(R.string.unnamed)
                        }
                        val themeColor: GoalThemeColor? = goal.themeColor
                        // Goals without a theme color get a null color in their option.
                        val color: Int? = if (themeColor != null) themeColor.colorInt else null
                        GoalOption(id, name, color)
                    }
                    activity.goalOptions = options
                    // The choice is resolved against the currently stored selected goal id, read
                    // once here and again below.
                    val selection = GoalSelection.resolve(options, activity.goalRepository().selectedGoalId.current() as UUID?)
                    val selectedId = selection.selectedId
                    val isEmpty = selection.isEmpty
                    // 0 and 8 are View.VISIBLE and View.GONE: an empty selection shows the empty
                    // state and hides the list, and a non-empty one does the reverse.
                    activity.binding.emptyState.visibility = if (isEmpty) 0 else 8
                    activity.binding.goalList.visibility = if (isEmpty) 8 else 0
                    activity.goalsLoaded = true
                    // When the resolved id differs from the stored one, only the stored id is
                    // updated here and the adapter is left alone in this branch; when they match,
                    // items and selection are pushed to the adapter directly.
                    if (activity.goalRepository().selectedGoalId.current() != selectedId) {
                        activity.goalRepository().selectedGoalId.update(selectedId)
                    } else {
                        activity.adapter.submitItems(selection.items)
                        activity.refreshSelection()
                    }
                }
                return unit
            }
            // Calls refreshAll on ScheduleSupport.FOURTEEN with the view model's context and the
            // render reason, finishing with Unit unless it suspends.
            9 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val support = ScheduleSupport.FOURTEEN
                    val context: Context = (this.first as SessionCheckViewModel).context
                    val event = second as RenderReason
                    label = 1
                    if (suspend { support.refreshAll(context, event) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs the result mapper under runWithWidgetLock for the captured entry, returning
            // what that call returns.
            10 -> {
                val resultMapper = this.first as ResultMapper?
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val entry = second as LockedEntry?
                    this.first = null
                    label = 1
                    // The entry must be non-null here or the !! throws before the lock is taken;
                    // the mapper is used as a suspend block with no arguments.
                    outcome = suspend { ScheduleSupport.runWithWidgetLock(entry!!, resultMapper as suspend () -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }
            // Passes a WidgetActionSuspendLambda built from the outcome to the holder's handler
            // and returns the handler's result.
            11 -> {
                val event = this.first as CallOutcome?
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val holder = second as CallOutcomeHandler
                    // The handler is treated as a two-argument function and called with the
                    // wrapped call plus this coroutine as continuation.
                    val action = holder.handler as Function2<Any?, Any?, Any?>
                    val call = WidgetActionSuspendLambda(event, holder, null, 16)
                    this.first = null
                    label = 1
                    outcome = action.invoke(call, this)
                }
                return outcome
            }
            // Same work as block 1, but the scheduler comes directly from second rather than
            // through the activity's application.
            12 -> {
                val signal = this.first as FlowSignal?
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    val scope = second as TimerNotificationScheduler
                    this.first = null
                    label = 1
                    outcome = suspend { scope.withActiveSession(RetryBlock(scope, signal, null, 5)) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }
            else -> {
                // Sends a pro-required result for the task timer widget through
                // dispatchConfigAction, finishing with Unit unless that call suspends.
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CommonUtils5.throwIfFailed(result)
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils5.throwIfFailed(result)
                    // The activity is used only as a Context, and the dispatch below gets its
                    // application context.
                    val activity: Context = this.first as WidgetTaskTimerClickDispatchActivity
                    // The widget id comes from the click payload and may be null.
                    val data: Int? = (second as WidgetActionPayload).appWidgetId
                    label = 1
                    val appContext: Context = activity.applicationContext
                    // The origin carries the payload's widget id, which may be null, under the key
                    // "task_timer".
                    val origin = WidgetActionFeedbackTarget(DateAlarmRecord.TaskTimer, "task_timer", data, null, null)
                    // Feedback goes to the shared FeedbackSink instance.
                    val sink = FeedbackSink.getInstance()
                    // Dispatches with ResultStatus.ProRequired; on resume, the label-1 branch only
                    // checks the result and returns Unit.
                    val shown = suspend { dispatchConfigAction(appContext, ResultStatus.ProRequired, origin, sink) }.startCoroutineUninterceptedOrReturn(this)
                    if (shown === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
