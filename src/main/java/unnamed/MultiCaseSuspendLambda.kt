/*
 * Holds twenty-one separate coroutine bodies in one class, picked by caseIndex: cases 0 to 19, and
 * 20 for any other index. Each instance has three untyped slots (scope, firstArg, secondArg) and a
 * resume label. invoke calls create, which copies the slots into a new instance tied to the
 * caller's continuation and, for most cases, stores the call's receiver in scope or firstArg.
 * invoke then starts invokeSuspend with Unit. invokeSuspend switches on caseIndex and then on
 * label, and before a call that may suspend it stores the locals it will need again in the slots.
 * The casts assume the slots hold the types the chosen case expects.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.content.Context
import android.widget.TextView
import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.bootstrap.RebootCompletedReceiver
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity
import com.fenlania.relax.utils.StringUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import unnamed.ActionCheck as TaskActionOptions
import unnamed.TaskDetailsActionToken as TaskDetailsItem
import unnamed.TaskTreeViewModel as TaskActionsPresenter
import unnamed.TaskActionSources as ActionKind

/**
 * Suspend lambda shared by several call sites: [caseIndex] selects the body that runs,
 * [label] records the point at which a suspended body resumes.
 */
class MultiCaseSuspendLambda(
    @JvmField var scope: Any?,
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body. 0 means not yet started. A body sets it to 1 or 2 just
     * before a call that may suspend, so the next invokeSuspend, which receives that call's
     * result, goes straight to the code after the call.
     */
    @JvmField
    var label = 0

    /**
     * Leaves scope null. create uses this form for the cases that either fill scope with the
     * receiver value or do not use it.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, firstArg, secondArg, completion, caseIndex)

    /**
     * Leaves scope and firstArg null. create uses this form only for cases 3 and 14, which then
     * put the receiver value into firstArg.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, secondArg, completion, caseIndex)

    /**
     * Makes a new instance for one run so that each invoke works on its own label and slots. The
     * captured firstArg and secondArg carry over in every case, except that cases 3 and 14 drop
     * the captured firstArg.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): MultiCaseSuspendLambda {
        val continuation = completion as Continuation<Any?>
        // Cases 1, 2, 5, 6, 7, 9, 10, 11, 16, 17 and 18 put value into scope. Cases 3 and 14 put
        // it into firstArg. Cases 0 and 13 ignore it and leave scope null. Cases 4, 8, 12, 15, 19
        // and 20 keep the captured scope.
        return when (caseIndex) {
            0 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 0)
            1 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 1).also { it.scope = value }
            2 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 2).also { it.scope = value }
            3 -> MultiCaseSuspendLambda(secondArg, continuation, 3).also { it.firstArg = value }
            4 -> MultiCaseSuspendLambda(scope, firstArg, secondArg, continuation, 4)
            5 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 5).also { it.scope = value }
            6 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 6).also { it.scope = value }
            7 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 7).also { it.scope = value }
            8 -> MultiCaseSuspendLambda(scope, firstArg, secondArg, continuation, 8)
            9 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 9).also { it.scope = value }
            10 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 10).also { it.scope = value }
            11 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 11).also { it.scope = value }
            12 -> MultiCaseSuspendLambda(scope, firstArg, secondArg, continuation, 12)
            13 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 13)
            14 -> MultiCaseSuspendLambda(secondArg, continuation, 14).also { it.firstArg = value }
            15 -> MultiCaseSuspendLambda(scope, firstArg, secondArg, continuation, 15)
            16 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 16).also { it.scope = value }
            17 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 17).also { it.scope = value }
            18 -> MultiCaseSuspendLambda(firstArg, secondArg, continuation, 18).also { it.scope = value }
            // An index that matches no case, including a negative one, becomes an instance with
            // index 20. invokeSuspend runs that instance through its final else branch, the yearly
            // summary.
            19 -> MultiCaseSuspendLambda(scope, firstArg, secondArg, continuation, 19)
            else -> MultiCaseSuspendLambda(scope, firstArg, secondArg, continuation, 20)
        }
    }

    /**
     * p1 is the receiver passed to create. p2 must be a Continuation, or the cast throws
     * ClassCastException. The return value is either the body's result or COROUTINE_SUSPENDED, and
     * in the second case the continuation in p2 is resumed later.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        create(p1, p2 as Continuation<*>).invokeSuspend(Unit)

    /**
     * Runs first from invoke with label 0, then again with the result of each suspended call. A
     * resumed path passes result through ResultUnwrapper.throwIfFailed before using it. A label
     * the body does not expect goes to ErrorReporter2.illegalState and ends the body with null.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Loads one value through the ValueLoader in secondArg and writes it into the
            // Ref.ObjectRef in firstArg, so the caller can read it from the holder once the body
            // returns Unit.
            0 -> {
                val holder: Ref.ObjectRef<Any?>
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the holder comes back from scope, because it was stored there
                    // before the load suspended.
                    holder = scope as Ref.ObjectRef<Any?>
                    ResultUnwrapper.throwIfFailed(result)
                    loaded = result
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    holder = firstArg as Ref.ObjectRef<Any?>
                    val loader = secondArg as ValueLoader
                    // The holder is stored in scope and label is set before load runs. If load
                    // suspends, the resumed call can then find the holder and take the label-1
                    // path.
                    scope = holder
                    label = 1
                    loaded = loader.load(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A load that finishes without suspending arrives here directly. A resumed one
                // arrives here with result as the loaded value.
                holder.element = loaded
                return Unit
            }

            // Updates the dialog's countdown text about once a second until the Promotion2 end
            // time passes, then dismisses the dialog. If the CoroutineScope stops being active,
            // the loop ends and the body returns Unit without dismissing.
            1 -> {
                val dialog = secondArg as PromotionDialog
                val coroutineScope = scope as CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                }
                while (coroutineScope.isActive) {
                    // Whole seconds left, truncated. Example: an end time 5,500 ms away gives 5.
                    // An end time 500 ms in the past gives 0, which takes the dismiss branch.
                    val remaining = ((firstArg as Promotion2).endTimeMillis - System.currentTimeMillis()) / 1000L
                    if (remaining > 0L) {
                        val countdownText = dialog.binding.countDown as TextView
                        countdownText.text = StringUtils.getDDHHMMSSCountdownText(dialog.resources, remaining)
                        // scope is reassigned on each pass so that the resumed call, which reads
                        // scope at the top of the case, gets the same CoroutineScope back.
                        scope = coroutineScope
                        label = 1
                        // Runs the one-second delay with this instance as its continuation. When
                        // the delay suspends, the resumed call goes back to the loop through the
                        // label-1 path, which only rethrows a failed result.
                        if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        dialog.dismiss()
                        return Unit
                    }
                }
                return Unit
            }

            // Same countdown loop as case 1, for the New Year dialog. The text shows days while
            // more than one day is left and a clock-style countdown after that.
            2 -> {
                val dialog = secondArg as PromotionNewYear2025Dialog
                val coroutineScope = scope as CoroutineScope
                // Labels 0 and 1 share one path, because the only state kept across the delay is
                // the CoroutineScope held in scope.
                if (label == 0 || label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    while (coroutineScope.isActive) {
                        val remaining = ((firstArg as Promotion2).endTimeMillis - System.currentTimeMillis()) / 1000L
                        if (remaining <= 0L) {
                            // After dismissing, break leaves the loop and the body returns Unit,
                            // the same as when the scope is no longer active.
                            dialog.dismiss()
                            break
                        }
                        // Days are rounded up. 90,000 s gives 1.04, then 2, so the days text is
                        // shown. 86,400 s gives exactly 1, and 1 s rounds up to 1; both take the
                        // clock text branch.
                        val dayCount = Math.ceil(remaining / 86400.0).toInt()
                        val countdownText = dialog.binding.countDown as TextView
                        val text = if (dayCount > 1) {
                            dialog.getString(
                                R.string.promotion_new_year_2025_just_x_days,
                                dialog.resources.getQuantityString(R.plurals.duration_days, dayCount, dayCount),
                            )
                        } else {
                            dialog.getString(
                                R.string.promotion_new_year_2025_just_x_time,
                                StringUtils.getDDHHMMSSCountdownText(dialog.resources, remaining),
                            )
                        }
                        countdownText.text = text
                        scope = coroutineScope
                        label = 1
                        if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    return Unit
                }
                ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // Fetches the goal list for the goal id held in firstArg, then the items fetched by
            // the same id, and returns both as GoalDetailLists. The goalRepository comes from the
            // GoalDetailOwner in secondArg.
            3 -> {
                val application = secondArg as GoalDetailOwner
                val goalId = firstArg as String?
                val goals: List<*>
                val items: Any?
                if (label == 2) {
                    goals = scope as List<*>
                    ResultUnwrapper.throwIfFailed(result)
                    items = result
                } else {
                    val fetched: Any?
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(result)
                        fetched = result
                    } else if (label == 0) {
                        ResultUnwrapper.throwIfFailed(result)
                        val goalRepository = application.getDatabase().goalRepository
                        // The id stays in firstArg across the first fetch, so the label-1 path can
                        // read it again for the second fetch.
                        firstArg = goalId
                        label = 1
                        fetched = goalRepository.fetchGoal(goalId, this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After the first fetch the id is no longer needed in a slot. firstArg is
                    // cleared, and the goal list is kept in scope for the label-2 path.
                    goals = fetched as List<*>
                    val goalRepository = application.getDatabase().goalRepository
                    firstArg = null
                    scope = goals
                    label = 2
                    items = goalRepository.fetchItemsByName(goalId, this)
                    if (items === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Both lists are cast to List<*>, so a repository call that returns something
                // other than a list fails here with ClassCastException.
                return GoalDetailLists(goals, items as List<*>)
            }

            // Restores timers after the RebootCompletedReceiver in secondArg fires. It uses the
            // Context from scope and the RefreshReason from firstArg. When no identity is stored,
            // it shows the widget setup and pushes a logged-out state to the widgets instead.
            4 -> {
                val context = scope as Context
                val outcome: Any?
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    val applicationContext = context.applicationContext
                    // The restore needs the Application subclass for its sessionState. Any other
                    // application context goes to ErrorReporter2.fail, and the body ends with
                    // null.
                    if (applicationContext !is Application) {
                        ErrorReporter2.fail(
                            "Application must implement AppEntryPoint: $applicationContext",
                        )
                        return null
                    }
                    val sessionState = applicationContext.sessionState
                    val services = ContextServices(context)
                    val identity = sessionState.identityStore.getIdentity()
                    // With no identity there is nothing to restore. The widgets are switched to
                    // LoggedOutWidgetState, and label 1 marks that path.
                    if (identity == null) {
                        val widgetManager = TaskWidgetManager.instance
                        TaskWidgetManager.showSetup(context)
                        val loggedOut = LoggedOutWidgetState.INSTANCE
                        label = 1
                        // Returns Unit at once if refreshWidgets finishes without suspending.
                        // Otherwise the resumed call goes through the label-1 path, which also
                        // returns Unit without reading the outcome.
                        if (widgetManager.refreshWidgets(context, loggedOut, this) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                        return COROUTINE_SUSPENDED
                    }
                    val restore = RestoreTimersBlock(
                        identity,
                        sessionState,
                        services,
                        firstArg as RefreshReason,
                        applicationContext,
                        context,
                        secondArg as RebootCompletedReceiver,
                        null,
                    )
                    // TimerNotificationRestart is built over the same Context and is handed to
                    // runWithFallback together with the restore block.
                    val fallback = TimerNotificationRestart(context)
                    label = 2
                    // The restore block runs with a fallback task. Its outcome is read as an
                    // ResultOutcome or null.
                    outcome = FallbackRunner.runWithFallback(restore, fallback, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(result)
                        return Unit
                    }
                    if (label != 2) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                    outcome = result
                }
                // A null outcome, and any outcome other than EffectFailed2, ends with Unit without
                // logging. Only an EffectFailed2 with a non-null failure is reported.
                val effectResult = outcome as ResultOutcome?
                if (effectResult != null) {
                    val failure = if (effectResult is EffectFailed2) effectResult else null
                    val error = failure?.failure
                    if (error != null) {
                        val exception: Throwable = IllegalStateException(
                            "RebootCompletedReceiver - timer restoration effect failed: " + error,
                        )
                        val message = exception.message
                        AppLog.logError(message ?: "")
                        // The message is always passed to logError. The exception is also
                        // queued to the crash reporter, but only when crash reporting is enabled.
                        if (DebugFlags.enabled) {
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                    }
                }
                return Unit
            }

            // Runs the suspend function in secondArg with the CoroutineScope from scope as its
            // receiver, then completes the CompletableDeferred in firstArg with the function's
            // result. The body returns Unit either way, so a failure reaches waiters only through
            // the deferred.
            5 -> {
                val deferred: CompletableDeferred<Any?>
                val outcome: Result<Any?>
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The deferred was stored in scope before the call, because scope held the
                    // CoroutineScope only until then.
                    deferred = scope as CompletableDeferred<Any?>
                    outcome = try {
                        ResultUnwrapper.throwIfFailed(result)
                        Result.success(result)
                    } catch (error: Throwable) {
                        Result.failure(error)
                    }
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val coroutineScope = scope as CoroutineScope
                    deferred = firstArg as CompletableDeferred<Any?>
                    val call = secondArg as Function2<Any?, Any?, Any?>
                    outcome = try {
                        scope = deferred
                        label = 1
                        val invoked = call.invoke(coroutineScope, this)
                        if (invoked === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(invoked)
                    } catch (error: Throwable) {
                        Result.failure(error)
                    }
                }
                // A captured failure completes the deferred exceptionally. Any other outcome
                // completes it with the value unchanged.
                deferred.completeWith(outcome)
                return Unit
            }

            // Countdown for the settings banner. It reads NewYearPromotionShown from firstArg and
            // uses the same day and clock rule as case 2, writing into the fragment's binding.
            6 -> {
                val fragment = secondArg as SettingsFragment
                val coroutineScope = scope as CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                }
                while (coroutineScope.isActive) {
                    val remaining =
                        ((firstArg as NewYearPromotionShown).promotion.endTimeMillis - System.currentTimeMillis()) / 1000L
                    if (remaining > 0L) {
                        val dayCount = Math.ceil(remaining / 86400.0).toInt()
                        val countdownText = fragment.binding.promotionNewYear2025CountDown
                        val text = if (dayCount > 1) {
                            fragment.getString(
                                R.string.promotion_new_year_2025_just_x_days,
                                fragment.resources.getQuantityString(R.plurals.duration_days, dayCount, dayCount),
                            )
                        } else {
                            fragment.getString(
                                R.string.promotion_new_year_2025_just_x_time,
                                StringUtils.getDDHHMMSSCountdownText(fragment.resources, remaining),
                            )
                        }
                        countdownText.text = text
                        scope = coroutineScope
                        label = 1
                        if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // 8 is the value of View.GONE, so the banner is hidden once the end time
                        // is reached and the body returns.
                        fragment.binding.promotionNewYear2025Banner.visibility = 8
                        return Unit
                    }
                }
                return Unit
            }

            // Runs SwitchContextBlock on AppCoroutines.provider.dispatcher through
            // RelaxUtils.runInContext. The text in scope was stored there by create from the
            // receiver.
            7 -> {
                val text = scope as String?
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val defaultDispatcher = Dispatchers.Default
                    val dispatcher = AppCoroutines.provider.dispatcher
                    val block = SwitchContextBlock(firstArg as ActionSource, secondArg as ActionTarget, text, null)
                    scope = null
                    label = 1
                    // The call's return value, COROUTINE_SUSPENDED included, is handed back as is.
                    // A suspension therefore passes straight out, and the label-1 path returns the
                    // value once it arrives.
                    outcome = RelaxUtils.runInContext(dispatcher, block, this)
                }
                return outcome
            }

            // Shows the task action sheet for a task details item. It awaits the sheet's outcome
            // and may then emit the latest week-start settings through emitError.
            8 -> {
                val options = secondArg as TaskActionOptions
                val item = firstArg as TaskDetailsItem
                val status = item.status
                val presenter = scope as TaskActionsPresenter
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                    outcome = result
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val actionSheet = presenter.actionSheet
                    val snapshot = item.snapshot
                    // The request combines the TaskDetails source, the item's status, date, time
                    // and checklist, and the snapshot's id, goal, title, colour and icon. The two
                    // null arguments and 1152 are passed unchanged.
                    val request = TaskActionRequest(
                        ActionKind.TaskDetails,
                        item.status,
                        snapshot.taskId,
                        snapshot.goalId,
                        snapshot.title,
                        snapshot.color,
                        snapshot.icon,
                        null,
                        item.date,
                        item.time,
                        null,
                        item.checklist,
                        1152,
                    )
                    val onAction = TaskActionCallback(presenter, item, options, 10)
                    val onDismiss = options.onDismiss
                    val onOpen = SharedCallback(presenter, item, options, 8)
                    val editHandler = TaskActionHandler(presenter, item, options)
                    // Edit is offered only when both conditions hold. A status outside
                    // editableStatuses gets a null handler even when options.onEdit is set.
                    val onEdit =
                        if (TaskActionsPresenter.editableStatuses.contains(status) && options.onEdit != null) editHandler else null
                    val deleteHandler = TaskActionHandler(presenter, item, options)
                    // Delete uses the same rule with deletableStatuses and options.onDelete. It
                    // gets its own TaskActionHandler instance.
                    val onDelete =
                        if (TaskActionsPresenter.deletableStatuses.contains(status) && options.onDelete != null) deleteHandler else null
                    val callbacks = ActionSheetCallbacks(onAction, onDismiss, onOpen, onEdit, onDelete)
                    label = 1
                    outcome = actionSheet.show(request, callbacks, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only a confirmed sheet can trigger a reload, and only when shouldRefresh agrees.
                // The reload publishes the settings' latest value, as submitCommand does for a stale command.
                if (outcome is SheetConfirmed) {
                    val statuses = TaskActionsPresenter.editableStatuses
                    if (presenter.shouldRefresh(item, options)) {
                        presenter.emitError(presenter.eventSource.settings.state.value as WeekStartSnapshot)
                    }
                }
                return Unit
            }

            // Checks ownership. It returns false when the task's goal has a different userId. It
            // returns true when the task has no parent. Otherwise it returns whether the parent
            // task has the same userId as the task.
            9 -> {
                val task = scope as TaskEntity
                val parentResult: Any?
                if (label == 2) {
                    ResultUnwrapper.throwIfFailed(result)
                    parentResult = result
                } else {
                    val goalResult: Any?
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(result)
                        goalResult = result
                    } else if (label == 0) {
                        ResultUnwrapper.throwIfFailed(result)
                        val goalDao = firstArg as TaskRelationDao
                        val goalId = task.goalId
                        scope = task
                        label = 1
                        // The task is stored in scope before the lookup, so the resumed label-1
                        // and label-2 paths read it back from the same slot.
                        goalResult = suspend { goalDao.findByUuid(goalId) }.startCoroutineUninterceptedOrReturn(this)
                        if (goalResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A goal that is not found gives a null userId. That fails the comparison
                    // unless task.userId is also null. Example: goal userId A with task userId B
                    // returns false.
                    val goal = goalResult as GoalEntity?
                    if (goal?.userId != task.userId) {
                        return false
                    }
                    // A top-level task has nothing more to check, so it returns true without a
                    // second lookup.
                    val parentId = task.parentTaskId ?: return true
                    val taskDao = secondArg as GoalTaskRelationDao
                    scope = task
                    label = 2
                    parentResult = suspend { taskDao.findByUuid(parentId) }.startCoroutineUninterceptedOrReturn(this)
                    if (parentResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The parent is looked up through the GoalTaskRelationDao in secondArg. A parent
                // that is not found counts as a match only if task.userId is null.
                val parent = parentResult as TaskEntity?
                return parent?.userId == task.userId
            }

            // Runs EffectExecutor over the TimerActionPorts in firstArg for the TimerScreenCommand
            // in secondArg and returns whatever handle produces.
            10 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val command = firstArg as TimerActionPorts
                    val input = secondArg as TimerScreenCommand
                    scope = null
                    label = 1
                    // The start call's result is returned directly, so COROUTINE_SUSPENDED passes
                    // out and the handled value comes back through the label-1 path.
                    outcome = suspend { EffectExecutor(7, command).handle(input) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }

            // Runs SessionSwitchBlock on the session's dispatcher. It passes the BusinessEvent
            // from scope, which may be null, the SessionIdentity from secondArg and the reason
            // BusinessChanged.
            11 -> {
                val event = scope as BusinessEvent?
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val session = firstArg as BusinessSession
                    val identity = secondArg as SessionIdentity
                    scope = null
                    label = 1
                    val kind = RefreshReason.BusinessChanged
                    outcome = RelaxUtils.runInContext(
                        session.dispatcher,
                        SessionSwitchBlock(session, event, identity, kind, null, 3),
                        this,
                    )
                }
                return outcome
            }

            // Runs a request through the RequestRunner in scope and turns the outcome into a plain
            // value: the success payload, or null.
            12 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                    outcome = result
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val runner = scope as RequestRunner
                    val item = firstArg as RequestItem
                    val variant = secondArg as RequestVariant
                    label = 1
                    outcome = runner.run(item, variant, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only RequestSucceeded gives a value. Cancelled and unavailable give null
                // quietly.
                if (outcome is RequestSucceeded) {
                    return outcome.value
                }
                // Any other outcome is passed to ErrorReporter2.unexpectedBranch, and the body
                // still returns null.
                if (outcome != RequestCancelled.INSTANCE && outcome != RequestUnavailable.INSTANCE) {
                    ErrorReporter2.unexpectedBranch()
                }
                return null
            }

            // Loads the client version of the task with the UUID in secondArg from the
            // EventViewModel's repository and posts it to the model's events LiveData.
            13 -> {
                val liveData: androidx.lifecycle.MutableLiveData<Any?>
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    liveData = scope as androidx.lifecycle.MutableLiveData<Any?>
                    ResultUnwrapper.throwIfFailed(result)
                    loaded = result
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val model = firstArg as EventViewModel
                    liveData = model.events
                    val taskLoader = model.repository
                    val taskId = secondArg as UUID
                    scope = liveData
                    label = 1
                    // The LiveData is stored in scope first, so the resumed path can post to it
                    // without reading the model again.
                    loaded = suspend { taskLoader.findClientVersion(taskId) }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // LiveData.setValue must be called on the main thread, so this body has to run,
                // and resume, there.
                liveData.setValue(loaded)
                return Unit
            }

            // At label 0 the body returns Unit straight away if the connection is already in a
            // transaction. Otherwise it takes syncLock, works out the per-table trigger changes,
            // and runs them in an IMMEDIATE transaction. syncLock is released on every path that
            // took it.
            14 -> {
                // Pushes pending observer trigger changes to the database while the sync lock is held.
                val syncLock: ReentrantLock
                val states: TableObserverStates
                var pendingError: Throwable? = null
                // Label 2 is the resume after the transaction. The states and the still-held
                // syncLock come back from firstArg and scope, and a failure is kept so that the
                // lock is released before it is rethrown.
                if (label == 2) {
                    syncLock = scope as ReentrantLock
                    states = firstArg as TableObserverStates
                    try {
                        ResultUnwrapper.throwIfFailed(result)
                    } catch (error: Throwable) {
                        pendingError = error
                    }
                } else {
                    val connection: DatabaseConnection
                    val inTransaction: Any?
                    if (label == 1) {
                        connection = firstArg as DatabaseConnection
                        ResultUnwrapper.throwIfFailed(result)
                        inTransaction = result
                    } else if (label == 0) {
                        ResultUnwrapper.throwIfFailed(result)
                        connection = firstArg as DatabaseConnection
                        firstArg = connection
                        label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // When already inside a transaction the sync is skipped completely, and no
                    // lock is taken.
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    val tracker = secondArg as TableTriggerSync
                    states = tracker.observedTables
                    syncLock = states.syncLock
                    syncLock.lock()
                    val ops: Array<ObserverOp?>?
                    try {
                        states.syncInProgress = true
                        val stateLock = states.lock
                        stateLock.lock()
                        try {
                            // needsSync is cleared while the inner lock is held, so a change
                            // reported later sets it again for the next run.
                            if (states.needsSync) {
                                states.needsSync = false
                                val length = states.observerCounts.size
                                val computed = arrayOfNulls<ObserverOp>(length)
                                var changed = false
                                // A table is observed when its count is above zero, and an op is
                                // recorded only where that differs from its trigger state.
                                // Example: counts [2,0,1] with states [true,true,false] give
                                // [NO_OP, REMOVE, ADD], and the states become [true,false,true].
                                for (index in 0 until length) {
                                    val observed = states.observerCounts[index] > 0L
                                    val triggerStates = states.triggerStates
                                    val op: ObserverOp
                                    if (observed != triggerStates[index]) {
                                        triggerStates[index] = observed
                                        op = if (observed) ObserverOp.ADD else ObserverOp.REMOVE
                                        changed = true
                                    } else {
                                        op = ObserverOp.NO_OP
                                    }
                                    computed[index] = op
                                }
                                // With no change at all, ops is null and no transaction is opened.
                                ops = if (!changed) null else computed
                            } else {
                                ops = null
                            }
                        } finally {
                            stateLock.unlock()
                        }
                    } catch (error: Throwable) {
                        // A failure while computing the ops releases syncLock before it is
                        // rethrown, because the later unlock calls are not reached from here.
                        syncLock.unlock()
                        throw error
                    }
                    try {
                        if (ops != null && ops.isNotEmpty()) {
                            val mode = TransactionMode.IMMEDIATE
                            val block = SyncTriggersBlock(ops, tracker, connection, null)
                            // The states and the lock are stored before the call, because the
                            // label-2 path cannot reach tracker or connection to rebuild them.
                            firstArg = states
                            scope = syncLock
                            label = 2
                            val synced = connection.withTransaction(mode, block, this)
                            if (synced === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (error: Throwable) {
                        pendingError = error
                    }
                }
                // syncInProgress is reset before the kept failure is rethrown, and the catch
                // releases syncLock on the way out.
                if (pendingError != null) {
                    try {
                        states.syncInProgress = false
                        throw pendingError
                    } catch (error: Throwable) {
                        syncLock.unlock()
                        throw error
                    }
                }
                // Success path. syncInProgress is cleared, and if clearing it throws, syncLock is
                // still released before the rethrow.
                try {
                    states.syncInProgress = false
                } catch (error: Throwable) {
                    syncLock.unlock()
                    throw error
                }
                syncLock.unlock()
                return Unit
            }

            // Refreshes widget session data for one TaskFilter built from the DateAlarmRecord in
            // secondArg and the requested widget ids, using the reason in the WidgetRefreshRequest
            // from firstArg.
            15 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(result)
                        outcome = result
                    } else {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val widgetManager = ScheduleSupport.FOURTEEN
                    val context = scope as Context
                    val request = firstArg as WidgetRefreshRequest
                    val reason = request.reason
                    // The widget id list is cast to a nullable List<Int>, so a request with no ids
                    // passes null into the filter.
                    val entries = listOf(TaskFilter(secondArg as DateAlarmRecord, request.requestedAppWidgetIds as List<Int>?))
                    label = 1
                    outcome = suspend { widgetManager.refreshSessionData(context, reason, entries, false) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }

            // Calls the three-argument suspend function in firstArg with the receiver from scope,
            // which may be null, and the Context from secondArg. The body returns Unit whatever
            // that function returns.
            16 -> {
                val coroutineScope = scope as CoroutineScope?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val block = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val context = secondArg as Context
                    scope = null
                    label = 1
                    if (block.invoke(coroutineScope, context, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Records a check-in with the handler's eighth TaskDateAction, using the request's
            // task id and date and the week start from the snapshot in scope. It returns a
            // MutationCommittedEvent.
            17 -> {
                val request = secondArg as CheckIn
                val taskId = request.taskId
                val weekSettings = scope as WeekStartSnapshot?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val action = (firstArg as WidgetActionHandler).eighth as TaskDateAction
                    val date = request.date
                    // The snapshot must be non-null when the body starts, or !! throws
                    // NullPointerException before the action runs. scope is then cleared, so the
                    // label-1 path does not read it.
                    val startOfWeek = weekSettings!!.weekStart
                    scope = null
                    label = 1
                    if (action.invoke(taskId, date, startOfWeek, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The event is built from request.taskId, which is read from secondArg on every
                // entry, so it is the same on the direct and resumed paths.
                return MutationCommittedEvent(taskId, MutationType.CheckIn)
            }

            // Same as case 17, but uses the ninth TaskDateAction and reports
            // MutationType.DoneAtDate.
            18 -> {
                val request = secondArg as DoneAtDate
                val taskId = request.taskId
                val weekSettings = scope as WeekStartSnapshot?
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val action = (firstArg as WidgetActionHandler).ninth as TaskDateAction
                    val date = request.date
                    val startOfWeek = weekSettings!!.weekStart
                    scope = null
                    label = 1
                    if (action.invoke(taskId, date, startOfWeek, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return MutationCommittedEvent(taskId, MutationType.DoneAtDate)
            }

            // Passes the widget click and target to handleStartDecision on the activity in scope
            // and returns Unit once that decision completes.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUnwrapper.throwIfFailed(result)
                } else {
                    ResultUnwrapper.throwIfFailed(result)
                    val activity = scope as WidgetTaskTimerClickDispatchActivity
                    val action = firstArg as WidgetClickAction
                    val target = secondArg as WidgetTimerTarget
                    label = 1
                    if (WidgetTaskTimerClickDispatchActivity.handleStartDecision(activity, action, target, this) ===
                        COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                // Builds the yearly UI state from the goals in secondArg for the Year in firstArg.
                // All of this work runs without suspending, so the result is returned directly
                // even though label was set to 1.
                if (label == 0) {
                    ResultUnwrapper.throwIfFailed(result)
                    val year = firstArg as Year
                    val goals = secondArg as List<GoalDetail>
                    label = 1
                    // The coroutine context of this instance. Its ensureActive throws
                    // CancellationException once the job is cancelled, which stops the long loops
                    // below between items.
                    val jobContext = context
                    val today = LocalDate.now()
                    // Repeating occurrences are scanned with weeks starting on Monday, whatever
                    // the locale.
                    val week = DayOfWeek.MONDAY
                    Locale.forLanguageTag(Locale.getDefault().toLanguageTag())
                    val zoneId = ZoneId.systemDefault().id
                    val ensureActive = { jobContext.ensureActive() }
                    val firstDay = year.atDay(1)
                    // year.length() is 365 or 366, so this is the year's last day. daysInYear is
                    // passed on to TimerDistributionByGoalData.
                    val lastDay = year.atDay(year.length())
                    val daysInYear = DateRange(firstDay, lastDay)
                    ensureActive.invoke()
                    val statusKinds = TaskStatus.entries
                    val capacity = MapUtil.mapCapacity(CollectionSizes.sizeOrDefault(statusKinds, 10))
                    // Holds one zeroed IntArray per TaskStatus, with one slot per day of the year
                    // (365 or 366). The map starts with at least 16 buckets.
                    val dayCounts = LinkedHashMap<TaskStatus, IntArray>(if (capacity < 16) 16 else capacity)
                    for (kind in statusKinds) {
                        dayCounts[kind] = IntArray(year.length())
                    }
                    var length = year.length()
                    val loggedSeconds = IntArray(length)
                    val rangeStart = year.atDay(1)
                    val rangeEnd = year.atDay(year.length())
                    // Counting stops at today. A past year covers every day, and the current year
                    // ends today. For a year after today the range is empty, so the goal loop
                    // below adds nothing.
                    val span = rangeStart..minOf(rangeEnd, today)
                    val spanEnd = span.endInclusive
                    val spanStart = span.start
                    for (goal in goals) {
                        ensureActive.invoke()
                        if (!span.isEmpty()) {
                            for (task in goal.rootTasks as List<DetailTaskTree>) {
                                ensureActive.invoke()
                                val tally = SwitchedLambda(10, dayCounts)
                                ensureActive.invoke()
                                // Repeating tasks go through RecurrenceScan and scanRepeating.
                                // Other tasks go through scanSingle with the system zone id. Both
                                // are given a callback built on tally, which is built over
                                // dayCounts.
                                if (task.isRepeating()) {
                                    val scan = RecurrenceScan(TaskCondition(5, task), week, span, false, ensureActive)
                                    OccurrenceScanner.scanRepeating(
                                        goal,
                                        task,
                                        spanStart as LocalDate,
                                        spanEnd as LocalDate,
                                        week,
                                        scan,
                                        ensureActive,
                                        SharedCallback(scan, task, tally, 0),
                                    )
                                } else {
                                    OccurrenceScanner.scanSingle(
                                        goal,
                                        task,
                                        spanStart as LocalDate,
                                        spanEnd as LocalDate,
                                        zoneId,
                                        ensureActive,
                                        CaptureLambda(tally, 2, task),
                                    )
                                }
                                // Time logs count toward the day they are dated. Logs with no
                                // date, or dated outside the span, are skipped.
                                for (log in task.timeLogs as List<com.fenlania.relax.domain.model.TaskTimeLog>) {
                                    ensureActive.invoke()
                                    var date = log.date
                                    if (date != null) {
                                        if (!span.contains(date)) {
                                            date = null
                                        }
                                        if (date != null) {
                                            // dayOfYear is 1-based, so the first day of the year
                                            // uses slot 0 and the last day of a 366-day year uses
                                            // slot 365.
                                            val dayIndex = date.dayOfYear - 1
                                            val previous = loggedSeconds[dayIndex]
                                            var duration = log.totalSeconds
                                            // Negative durations count as zero. Example: two logs
                                            // on the 32nd day of 1,800 and 600 seconds give slot
                                            // 31 a total of 2,400.
                                            if (duration < 0) {
                                                duration = 0
                                            }
                                            // Math.toIntExact throws ArithmeticException if one
                                            // day's total goes past Int.MAX_VALUE, which ends the
                                            // body.
                                            loggedSeconds[dayIndex] = Math.toIntExact(previous.toLong() + duration)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ensureActive.invoke()
                    // One counter per month, filled only from completed goals.
                    val monthStarts = IntArray(12)
                    for (goal in goals) {
                        ensureActive.invoke()
                        val completedGoal = if (goal.isCompleted()) goal else null
                        if (completedGoal != null) {
                            val date = completedGoal.localDateInZone(zoneId)
                            // Only completed goals whose local date in zoneId falls in this year are
                            // counted, indexed by month 0–11.
                            if (date == null || date.year != year.value) {
                                continue
                            }
                            monthStarts[date.monthValue - 1]++
                        }
                    }
                    val monthCounts = monthStarts.asList()
                    // Pre-decrementing turns 365 into 364, so the range 0..364 has exactly one
                    // index per day of the year.
                    val dayIndices = IntRange(0, --length)
                    val days = ArrayList<DailyRecord>(CollectionSizes.sizeOrDefault(dayIndices, 10))
                    for (dayIndex in dayIndices) {
                        days.add(
                            DailyRecord(
                                Objects.requireNonNull(year.atDay(dayIndex + 1)),
                                dayCounts.getValue(TaskStatus.DONE)[dayIndex],
                                dayCounts.getValue(TaskStatus.TODO)[dayIndex],
                                dayCounts.getValue(TaskStatus.SKIPPED)[dayIndex],
                                loggedSeconds[dayIndex],
                            ),
                        )
                    }
                    val yearlyData = SummaryData(monthCounts, days)
                    // TimerDistributionByGoalData gets the full year range rather than the span
                    // that ends today. It also gets its own cancellation check on the same
                    // context.
                    return YearlyUiState(
                        yearlyData,
                        TimerDistributionByGoalData(
                            goals,
                            daysInYear,
                            today,
                            { jobContext.ensureActive() },
                        ),
                    )
                }
                // For label 1 the delivered result becomes the body's value. Any other label goes
                // to ErrorReporter2.illegalState and gives null.
                val outcome: Any?
                if (label == 1) {
                    ResultUnwrapper.throwIfFailed(result)
                    outcome = result
                } else {
                    ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                return outcome
            }
        }
    }
}
