/*
 * Packs many suspend bodies into one resumable object: a fixed resumeIndex picks the body in
 * invokeSuspend, and label records where a suspended body carries on. A call to invoke first goes
 * through create, which builds a fresh instance holding the captured values, the caller's
 * continuation and, for some indices, the invoke receiver. It then runs invokeSuspend with Unit.
 * Each body rethrows a failed resume value through CommonUtils5.throwIfFailed and sets label
 * before each suspending call. It parks any value needed after the wait in scope or firstArg and
 * returns COROUTINE_SUSPENDED when the callee suspends. The bodies cover request-and-callback
 * handlers, flow relays, a store reader and writer, feedback export, goal actions, polling loops,
 * file and LiveData watchers and a notification broadcast.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.InputEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.room.withTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.R
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.feedback_and_suggestions.FeedbackAndSuggestionsActivity
import unnamed.NotificationAccessHost as NotificationAccessHostActivity
import com.fenlania.relax.shared.notification.NotificationDispatcher
import com.fenlania.relax.shared.notification.NotificationItemCodec
import com.fenlania.relax.shared.notification.NotificationItemParseReference
import com.fenlania.relax.shared.notification.NotificationItemSaver
import com.fenlania.relax.shared.notification.NotificationProcessor
import com.fenlania.relax.shared.notification.NotificationReceiver
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.util.Arrays
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ClosedSendChannelException
import unnamed.AccessPermissionStatus as PermissionStatus
import unnamed.AccessSnapshot as PermissionSnapshot
import unnamed.UpdatableStore as PreferenceStore
import unnamed.ActionCallbacks as GoalActions
import unnamed.PendingAction as GoalItem
import unnamed.GoalDetailsViewModel as GoalActionsController
import unnamed.TaskActionRequest as GoalSheetRequest
import unnamed.DateMode as DayScope
import unnamed.ScreenDestination as EntryPoint

/**
 * Several suspend lambdas sharing one class: [resumeIndex] selects the body,
 * [label] is the resume point inside that body.
 */
class ResumableTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed when the instance is built; it selects the body in invokeSuspend and the constructor
     * form in create. Any value from 29 up reaches the notification-broadcast body, and create
     * maps every index it doesn't list to 29.
     */
    val resumeIndex: Int

    /**
     * Holds a captured value for some bodies (a coroutine scope, a Context, a view model) or the
     * invoke receiver. Bodies also use it to park a holder across a suspension and clear it before
     * a long wait so the suspended object no longer references it.
     */
    var scope: Any? = null

    /**
     * Captured argument, or the invoke receiver (a flow collector or producer scope) for indices
     * 6, 10 and 25. Several bodies reuse it to keep that collector or producer across a
     * suspension.
     */
    var firstArg: Any? = null

    /**
     * The only captured value no body reassigns; every constructor sets it and create hands it on
     * unchanged.
     */
    val secondArg: Any?

    var label: Int = 0

    /**
     * Three captured values; create uses this form for indices 8, 9, 12, 14, 15, 19, 20, 23, 24,
     * 28 and 29, where the receiver passed to invoke is ignored.
     */
    constructor(scope: Any?, firstArg: Any?, secondArg: Any?, continuation: Continuation<*>?, resumeIndex: Int) : super(2, continuation) {
        this.resumeIndex = resumeIndex
        this.scope = scope
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Two captured values with scope left null. create then stores the receiver in scope for
     * indices 1, 2, 7, 11, 13, 16, 17, 21 and 22, and leaves it null for 0, 3, 4, 5, 18, 26 and
     * 27, which park their own holder there later.
     */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Continuation<*>?, resumeIndex: Int) : super(2, continuation) {
        this.resumeIndex = resumeIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Only secondArg is captured; create fills firstArg with the receiver afterwards for indices
     * 6, 10 and 25.
     */
    constructor(secondArg: Any?, continuation: Continuation<*>?, resumeIndex: Int) : super(2, continuation) {
        this.resumeIndex = resumeIndex
        this.secondArg = secondArg
    }

    /**
     * Body 20 runs a SuspendBlock built from the SyncDiagnosticOrigin in scope, the SessionDriver
     * and the ElapsedTimeSource. The block runs under a context element that binds
     * SyncTrace.CONTEXT to a DiagnosticContext carrying that origin. asContextElement sets the
     * thread-local each time the block resumes, on whichever thread that is, and restores the old
     * value when it leaves. The block's result is dropped; Unit is returned either way.
     */
    private fun `runInContext`(f: Any?): Any? {
        when (this.label) {
            0 -> {
                CommonUtils5.throwIfFailed(f)
                val state = this.scope as SyncDiagnosticOrigin
                val task = SuspendBlock(state, this.firstArg as SessionDriver, this.secondArg as ElapsedTimeSource, null, 20)
                // Set before the call so that a later resume lands in the branch that only
                // rethrows a failure.
                this.label = 1
                val contextLocal = SyncTrace.CONTEXT
                // With no current context a default is created, and a copy with the origin set is
                // used.
                val current = contextLocal.get() as DiagnosticContext?
                val updated = DiagnosticContext.`copyWith$default`(
                    current ?: DiagnosticContext(null, null, null, null, null, 511),
                    null, null, state, null, null, null, null, 503
                )
                // When the block completes without suspending, control falls out of the when and
                // Unit is returned at once.
                if (RelaxUtils.runInContext(contextLocal.asContextElement(updated), task as Function2<Any?, Any?, Any?>, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> CommonUtils5.throwIfFailed(f)
            else -> {
                // A fresh instance starts at label 0 and each body only ever sets the labels it
                // handles. Any other label therefore means resume was called on an instance that
                // was never started; that is logged and null is returned instead of Unit.
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Body 22 starts an IndexedLaunchBlock for the RefreshJob and secondArg in the given
     * CoroutineScope and keeps no handle to it. It then suspends on the job's refreshAction. The
     * launch comes first, so the launched work is already under way while refreshAction runs.
     */
    private fun `launchAndAwait`(f: Any?): Any? {
        val job = this.firstArg as RefreshJob
        when (this.label) {
            0 -> {
                CommonUtils5.throwIfFailed(f)
                val launchScope = this.scope as CoroutineScope
                RelaxUtils.startCoroutineWithDefaults(launchScope, null, null, IndexedLaunchBlock(job, this.secondArg, null, 29), 3)
                val action = job.refreshAction
                // Nothing reads the scope after the launch, so it is dropped before the possibly
                // long refreshAction wait.
                this.scope = null
                this.label = 1
                if (action.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> CommonUtils5.throwIfFailed(f)
            else -> {
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Body 23 hands the Uri and the InputEvent that came with it to the UriEventHandler's
     * dispatcher via registerSource. It ignores that call's value and returns Unit once it
     * finishes.
     */
    private fun `handleDeepLink`(f: Any?): Any? {
        when (this.label) {
            0 -> {
                CommonUtils5.throwIfFailed(f)
                val client = (this.scope as UriEventHandler).dispatcher
                val uri = this.firstArg as Uri
                val event = this.secondArg as InputEvent
                this.label = 1
                if (suspend { client.registerSource(uri, event) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> CommonUtils5.throwIfFailed(f)
            else -> {
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun `loadMonthData`(f: Any?): Any? {
        when (this.label) {
            0 -> {
                CommonUtils5.throwIfFailed(f)
                val monthSource = (this.scope as MonthlyStatisticsViewModel).monthSource
                val month = this.firstArg as YearMonth
                val items = this.secondArg as List<*>
                this.label = 1
                // Body 24 returns the month loader's value for the YearMonth and item list as this
                // lambda's own result. The value comes back directly when the loader doesn't
                // suspend, or as the resume value at label 1.
                val r = monthSource.loader.invoke(month, items, this)
                if (r === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                } else {
                    return r
                }
            }
            1 -> {
                CommonUtils5.throwIfFailed(f)
                // The resumed value is the loader's result and is passed straight back to the
                // caller.
                return f
            }
            else -> {
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Body 25 runs inside a producer scope. It registers a FileChangeListener for the file on an
     * observer kept per directory, then sends one Unit so a collector gets a first signal before
     * any change happens. It then suspends in awaitClose until the channel closes. At that point
     * IndexedRunnable 23 runs with the WatchRegistration holding the directory path and listener.
     */
    private fun `watchFileAndAwait`(f: Any?): Any? {
        val producer: ProducerScope<Any?>
        val registration: WatchRegistration
        when (this.label) {
            0 -> {
                CommonUtils5.throwIfFailed(f)
                producer = this.firstArg as ProducerScope<Any?>
                val file = this.secondArg as File
                val listener = FileChangeListener(file, 1, producer)
                // Observers are keyed by the canonical path of the parent directory, so two paths
                // naming the same folder share one entry. A file without a parent throws here
                // before anything is registered.
                val canonicalPath = file.parentFile!!.canonicalFile.path
                // One observer per directory, shared by all listeners on it.
                synchronized(ChatMessageAdapter.INSTANCE) {
                    val observers = ChatMessageAdapter.fileLinks
                    var existing = observers.get(canonicalPath)
                    if (existing == null) {
                        existing = ChatMessageAdapter(canonicalPath)
                        observers.put(canonicalPath, existing)
                    }
                    val observer = existing as ChatMessageAdapter
                    observer.listeners.add(listener)
                    // Watching starts only when the first listener joins. For example, with two
                    // files in one folder, the first registration sees size 1 and starts the
                    // observer, and the second sees size 2 and reuses it.
                    if (observer.listeners.size == 1) {
                        observer.startWatching()
                    }
                }
                registration = WatchRegistration(canonicalPath, 1, listener)
                // Locals don't survive a suspension, so the producer and the registration are
                // parked in fields; label 1 reads them back.
                this.firstArg = producer
                this.scope = registration
                this.label = 1
                if (suspend { producer.channel.send(Unit) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                registration = this.scope as WatchRegistration
                producer = this.firstArg as ProducerScope<Any?>
                CommonUtils5.throwIfFailed(f)
            }
            2 -> {
                CommonUtils5.throwIfFailed(f)
                return Unit
            }
            else -> {
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached both straight after the send and after a resumed send. Fields are cleared before
        // awaitClose, which can wait as long as the flow is collected.
        val cleanup = IndexedRunnable(23, registration)
        this.firstArg = null
        this.scope = null
        this.label = 2
        if (suspend { producer.awaitClose(cleanup) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Body 26 submits the ScheduleRequest to the holder's scheduler. It hands the returned
     * ScheduleResult to holder.onScheduled, whether submit answered at once or resumed later.
     */
    private fun `resetSessionAfterDelay`(f: Any?): Any? {
        val holder: ScheduleStateHolder
        var result = f
        when (this.label) {
            0 -> {
                CommonUtils5.throwIfFailed(f)
                holder = this.firstArg as ScheduleStateHolder
                val scheduler = holder.scheduler
                val request = this.secondArg as ScheduleRequest
                // The holder is parked in scope because onScheduled must still be reachable after
                // a resume.
                this.scope = holder
                this.label = 1
                val r = scheduler.submit(request, this)
                if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                result = r
            }
            1 -> {
                holder = this.scope as ScheduleStateHolder
                CommonUtils5.throwIfFailed(f)
            }
            else -> {
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        holder.onScheduled(result as ScheduleResult)
        return Unit
    }

    /**
     * Body 27 takes the activity's pending AccessRequest and returns at once when there is none.
     * It then waits on waitAndClaimDispatch and finishes the activity when that yields false.
     * Otherwise it opens the screen for the target's ordinal: 0 requests the runtime permission, 1
     * and 2 open a settings intent built from the channel spec, 3 opens app settings and 4 opens
     * listener settings. When starting the screen throws ActivityNotFound, Security or
     * IllegalState exceptions, completeFlow(nativeRequestSent, true) runs instead.
     */
    private fun `handleNotificationAccess`(f: Any?): Any? {
        val activity = this.firstArg as NotificationAccessHostActivity
        val request: AccessRequest
        var result = f
        when (this.label) {
            0 -> {
                CommonUtils5.throwIfFailed(f)
                val pending = activity.pendingRequest
                if (pending == null) {
                    return Unit
                }
                request = pending
                val options = this.secondArg as AccessOptions
                this.scope = request
                this.label = 1
                // The request is parked in scope first, because it picks the screen after the wait
                // resumes.
                val r = NotificationAccessHostActivity.waitAndClaimDispatch(activity, request, options, this)
                if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                result = r
            }
            1 -> {
                request = this.scope as AccessRequest
                CommonUtils5.throwIfFailed(f)
            }
            else -> {
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A false claim ends the flow by finishing the activity without opening any screen.
        if (!(result as Boolean)) {
            activity.finish()
            return Unit
        }
        try {
            // Choice is by ordinal, so reordering the target enum changes which screen opens.
            when (request.target.ordinal) {
                0 -> activity.requestRuntimePermission()
                1, 2 -> {
                    val channelSpec = request.channelSpec
                    // The channel is only passed on when notifications are already allowed.
                    val allowedSpec = if ((activity.permissionDeps().permissionMonitor.stateFlow.getValue() as PermissionSnapshot).notification.status == PermissionStatus.Allowed) channelSpec else null
                    val intents = activity.permissionDeps().intents
                    // buildSafely receives a CapturedAction over the spec, which may be null, and
                    // the intents helper; its result is used as the Intent to start.
                    activity.startIntent(SettingsIntents.buildSafely(CapturedAction(allowedSpec, 0, intents)) as Intent)
                }
                3 -> activity.startIntent(activity.permissionDeps().intents.appSettingsIntent())
                4 -> activity.startIntent(activity.permissionDeps().intents.listenerSettingsIntent())
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: ActivityNotFoundException) {
            // All three exception types end the same way, so a screen that can't be opened still
            // completes the flow rather than leaving it waiting.
            activity.completeFlow(activity.nativeRequestSent, true)
        } catch (e: SecurityException) {
            activity.completeFlow(activity.nativeRequestSent, true)
        } catch (e: IllegalStateException) {
            activity.completeFlow(activity.nativeRequestSent, true)
        }
        return Unit
    }

    /**
     * Body 28 waits 5 seconds. It then rewrites syncState only if the tracker is still running and
     * its current session equals the SessionIdentity in firstArg. The new
     * NotificationDiagnosticState is a copy with the phase CancelUnknown when secondArg was
     * Cancelling and Unknown for any other phase. The session check keeps a timer started for an
     * older session from changing the state of a newer one.
     */
    private fun `checkStaleness`(f: Any?): Any? {
        val tracker = this.scope as SyncSessionTracker
        when (this.label) {
            0 -> {
                CommonUtils5.throwIfFailed(f)
                this.label = 1
                if (suspend { delay(5000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> CommonUtils5.throwIfFailed(f)
            else -> {
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if ((tracker.running as AtomicBoolean).get() && tracker.currentSession.invoke() == this.firstArg as SessionIdentity) {
            // The update is a read-copy-compareAndSet loop. If another writer changes the value
            // between the read and the set, compareAndSet fails and the copy is rebuilt from the
            // newer value, so that writer's change isn't overwritten.
            val stateCell = tracker.syncState as MutableStateFlow<Any?>
            val phase = this.secondArg as MessageSendState
            var value: Any?
            do {
                value = stateCell.value
            } while (!stateCell.compareAndSet(
                    value,
                    NotificationDiagnosticState.copy(value as NotificationDiagnosticState, if (phase == MessageSendState.Cancelling) MessageSendState.CancelUnknown else MessageSendState.Unknown, false, null, 30)
                ))
        }
        return Unit
    }

    /**
     * Builds the instance that actually runs: a new ResumableTask with the same resumeIndex, the
     * captured values and the caller's continuation as its parent. Depending on the index, the
     * invoke receiver goes into scope or firstArg or is dropped. Working on a new object leaves
     * this one's label and parked fields untouched, so each invoke starts at label 0.
     */
    override fun create(owner: Any?, parent: Continuation<*>): Continuation<*> {
        val secondArg = this.secondArg
        when (resumeIndex) {
            0 -> return ResumableTask(this.firstArg, secondArg, parent, 0)
            1 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 1)
                task.scope = owner
                return task
            }
            2 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 2)
                task.scope = owner
                return task
            }
            3 -> return ResumableTask(this.firstArg, secondArg, parent, 3)
            4 -> return ResumableTask(this.firstArg, secondArg, parent, 4)
            5 -> return ResumableTask(this.firstArg, secondArg, parent, 5)
            6 -> {
                val task = ResumableTask(secondArg, parent, 6)
                task.firstArg = owner
                return task
            }
            7 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 7)
                task.scope = owner
                return task
            }
            // For these indices scope was captured at construction, so all three values are copied
            // and the receiver is not used.
            8 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 8)
            9 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 9)
            10 -> {
                val task = ResumableTask(secondArg, parent, 10)
                task.firstArg = owner
                return task
            }
            11 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 11)
                task.scope = owner
                return task
            }
            12 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 12)
            13 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 13)
                task.scope = owner
                return task
            }
            14 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 14)
            15 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 15)
            16 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 16)
                task.scope = owner
                return task
            }
            17 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 17)
                task.scope = owner
                return task
            }
            18 -> return ResumableTask(this.firstArg, secondArg, parent, 18)
            19 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 19)
            20 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 20)
            21 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 21)
                task.scope = owner
                return task
            }
            22 -> {
                val task = ResumableTask(this.firstArg, secondArg, parent, 22)
                task.scope = owner
                return task
            }
            23 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 23)
            24 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 24)
            25 -> {
                val task = ResumableTask(secondArg, parent, 25)
                task.firstArg = owner
                return task
            }
            26 -> return ResumableTask(this.firstArg, secondArg, parent, 26)
            27 -> return ResumableTask(this.firstArg, secondArg, parent, 27)
            28 -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 28)
            else -> return ResumableTask(this.scope, this.firstArg, secondArg, parent, 29)
        }
    }

    /**
     * Two-argument entry point: value is the receiver and continuation is the caller. The new
     * instance's first step runs with Unit, and the caller gets either the body's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val resumable = create(value, continuation as Continuation<*>) as ResumableTask
        return resumable.invokeSuspend(Unit)
    }

    /**
     * Dispatches on resumeIndex; each branch is its own small state machine over label. The
     * argument is the value or failure the last suspending call resumed with, and Unit on the
     * first step. throwIfFailed rethrows it when it carries an error, before the branch uses it.
     */
    override fun invokeSuspend( energyIntegrand: Any? ): Any? {
        when (resumeIndex) {
            // Body 0 passes the RequestInput to the holder's requestHandler and delivers the
            // RequestOutcome to holder.onOutcome. On a resume the holder comes back from scope.
            0 -> {
                val holder: RequestStateHolder
                val outcome: Any?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        holder = this.firstArg as RequestStateHolder
                        val handler = holder.requestHandler
                        val input = this.secondArg as RequestInput
                        this.scope = holder
                        this.label = 1
                        outcome = handler.handle(input, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        holder = this.scope as RequestStateHolder
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        // After a resume the handler's result arrives as the argument rather than
                        // as a return value.
                        outcome = energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.onOutcome(outcome as RequestOutcome)
                return Unit
            }
            // Body 1 first renders the host's UI state on the panel. If the SessionUpdate in scope
            // carries a pending transition, it then asks the host's UserHolder to execute it under
            // a ProcessIdentity of the pending identity and key, with a delay chosen by kind. With
            // no pending transition it stops after the render.
            1 -> {
                val panel = this.firstArg as SessionPanel
                val host = this.secondArg as RouteActivity
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val update = this.scope as SessionUpdate
                        panel.render(SessionHost.uiStateOf(host))
                        val pending = update.pending
                        if (pending == null) {
                            return Unit
                        }
                        val identity = pending.identity
                        val key = pending.key
                        val transitionKey = ProcessIdentity(identity, key)
                        val coordinator = host.extraDependencies.value as UserHolder
                        val kind = pending.kind
                        // Delay before the transition, by kind.
                        val delayMillis: Long
                        // Immediate waits 0 ms, Fade and Slide wait 500 ms, and Delayed waits 800
                        // ms. Any other kind throws NoWhenBranchMatchedException.
                        if (kind == ImmediateTransition.INSTANCE) {
                            delayMillis = 0L
                        } else if (kind !is FadeTransition && kind !is SlideTransition) {
                            if (kind !is DelayedTransition) {
                                throw NoWhenBranchMatchedException()
                            }
                            delayMillis = 800L
                        } else {
                            delayMillis = 500L
                        }
                        // The start callback gets the panel, the key and the pending transition,
                        // and the two CapturedActions get the host or the panel with the same
                        // pending transition. All three are handed to execute together with the
                        // delay.
                        val startCallback = CapturedCallback(panel, transitionKey, pending, 1)
                        val hostAction = CapturedAction(host, 6, pending)
                        val panelAction = CapturedAction(panel, 7, pending)
                        // The update is not read again, so scope is cleared before the possibly
                        // long execute call.
                        this.scope = null
                        this.label = 1
                        if (suspend { coordinator.execute(transitionKey, delayMillis, startCallback, hostAction, panelAction) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return Unit
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 2 turns the source Flow into a channel with produceIn in the given scope and
            // re-emits every element into the collector with emitAll. The upstream then runs in
            // its own coroutine in that scope, and emitAll cancels the channel once it stops
            // reading.
            2 -> {
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val taskScope = this.scope as CoroutineScope
                        val sink = this.firstArg as FlowCollector<Any?>
                        val reader = (this.secondArg as Flow<Any?>).produceIn(taskScope)
                        this.label = 1
                        if (suspend { sink.emitAll(reader) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return Unit
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 3 has the same request-then-callback shape as body 0, using the holder's
            // queryRunner, a QueryRequest and onOutput.
            3 -> {
                val holder: QueryStateHolder
                val output: Any?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        holder = this.firstArg as QueryStateHolder
                        val runner = holder.queryRunner
                        val request = this.secondArg as QueryRequest
                        this.scope = holder
                        this.label = 1
                        output = runner.run(request, this)
                        if (output === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        holder = this.scope as QueryStateHolder
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        output = energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.onOutput(output as QueryOutput)
                return Unit
            }
            // Body 4 has the same shape, using lookupService.lookup with a LookupQuery and passing
            // the LookupResult to onResult.
            4 -> {
                val holder: LookupStateHolder
                val found: Any?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        holder = this.firstArg as LookupStateHolder
                        val service = holder.lookupService
                        val query = this.secondArg as LookupQuery
                        this.scope = holder
                        this.label = 1
                        found = service.lookup(query, this)
                        if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        holder = this.scope as LookupStateHolder
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        found = energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.onResult(found as LookupResult)
                return Unit
            }
            // Body 5 has the same shape, using fetchService.fetch with a FetchQuery and passing
            // the FetchResult to onFetched.
            5 -> {
                val holder: FetchStateHolder
                val fetched: Any?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        holder = this.firstArg as FetchStateHolder
                        val service = holder.fetchService
                        val query = this.secondArg as FetchQuery
                        this.scope = holder
                        this.label = 1
                        fetched = service.fetch(query, this)
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        holder = this.scope as FetchStateHolder
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        fetched = energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.onFetched(fetched as FetchResult)
                return Unit
            }
            // Body 6 runs with a FlowCollector as receiver. It loads the current state on the
            // store's I/O dispatcher through StoreBlock 2 and emits the value when the state is a
            // DataPayload. It then collects a chain built on the in-memory state flow into the
            // same collector, with StoreErrorHandler attached through CatchingFlow. Label 2
            // resumes after the first emit and label 3 after the chain finishes.
            6 -> {
                val store = this.secondArg as ConfigUpdater
                val state: IndexedBase
                val sink: FlowCollector<Any?>
                // Label 2 is tested before the others because it resumes past the load: it needs
                // the loaded state and the collector back from scope and firstArg.
                if (this.label == 2) {
                    state = this.scope as DataPayload
                    sink = this.firstArg as FlowCollector<Any?>
                    CommonUtils5.throwIfFailed(energyIntegrand)
                } else {
                    val loaded: Any?
                    when (this.label) {
                        0 -> {
                            CommonUtils5.throwIfFailed(energyIntegrand)
                            sink = this.firstArg as FlowCollector<Any?>
                            // The collector is parked so that label 1 can recover it after the
                            // load suspends.
                            this.firstArg = sink
                            this.label = 1
                            loaded = RelaxUtils.runInContext(store.ioDispatcher.coroutineContext, StoreBlock(store, null, 2), this)
                            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            sink = this.firstArg as FlowCollector<Any?>
                            CommonUtils5.throwIfFailed(energyIntegrand)
                            loaded = energyIntegrand
                        }
                        3 -> {
                            CommonUtils5.throwIfFailed(energyIntegrand)
                            return Unit
                        }
                        else -> {
                            AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Only a DataPayload is emitted first. UnsetSentinel logs and returns null,
                    // FailedResult5 rethrows its cause and CancellationMarker returns Unit. Any
                    // other state goes on to the chain below with nothing emitted first.
                    state = loaded as IndexedBase
                    if (state is DataPayload) {
                        val current = state.value
                        this.firstArg = sink
                        this.scope = state
                        this.label = 2
                        if (suspend { sink.emit(current) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        if (state is UnsetSentinel) {
                            AppLog.logError("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (state is FailedResult5) {
                            throw state.cause
                        }
                        if (state is CancellationMarker) {
                            return Unit
                        }
                    }
                }
                // Keep emitting later states after the current one.
                val stateFlow = store.inMemoryCache.stateFlow as MutableStateFlow<Any?>
                val readBlock = StoreBlock(store, null, 0)
                val startedFlow = IndexedFlowOp(readBlock, 21, stateFlow)
                val condition = StoreCondition(2, null, 0)
                val filtered = FlowTransform(startedFlow, condition, 22, false)
                // The loaded state is handed into the mapping step through StateLambda 8, together
                // with the started, filtered stream over the cached state flow.
                val stateLambda = StateLambda(state, null, 8)
                val mapped = IndexedFlowOp(filtered, 22, stateLambda)
                val wrapped = IndexedWrapper(16, mapped)
                val errorHandler = StoreErrorHandler(store, null)
                val catching = CatchingFlow(wrapped, errorHandler)
                this.firstArg = null
                this.scope = null
                this.label = 3
                // An AbortedCollector is not collected into; its stored cause is rethrown instead.
                if (sink is AbortedCollector) {
                    throw sink.cause
                }
                if (catching.collect(sink, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Body 7 builds an UpdateMessage from the transform in secondArg, a new completable
            // result, the current cached state and the calling coroutine's context. It queues the
            // message on the store's write actor and suspends until the result completes,
            // returning its value.
            7 -> {
                val store = this.firstArg as PreferenceStore
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val taskScope = this.scope as CoroutineScope
                        val result = CompletableValues.create()
                        val current = store.inMemoryCache.currentState()
                        val transform = this.secondArg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                        val context = taskScope.coroutineContext
                        val message = UpdateMessage(transform, result, current, context)
                        val actor = store.writeActor
                        // trySend never suspends; a closed or refusing queue shows up in the
                        // returned result instead.
                        val sent = (actor.messageQueue as MessageChannel).trySend(message)
                        // A closed queue rethrows its close cause. It throws a ClosedSendChannelException
                        // only when the queue was closed without one.
                        if (sent is ClosedResult) {
                            val cause = sent.cause
                            throw cause ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (sent !is FailedResult) {
                            // The first queued message starts the actor loop.
                            if (((actor.remainingMessages as IndexedWrapper).value as AtomicInteger).getAndIncrement() == 0) {
                                // For example, with the counter at 0 this message takes it to 1
                                // and launches ActorLoop. A message queued while the loop still
                                // has work sees 1 or more and is left for the running loop.
                                RelaxUtils.startCoroutineWithDefaults(actor.scope as CoroutineScope, null, null, ActorLoop(actor, null, 23), 3)
                            }
                            this.label = 1
                            // The value the actor completes the result with becomes this lambda's
                            // result, returned directly or as the label-1 resume value.
                            val awaited = result.await(this)
                            return if (awaited === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else awaited
                        }
                        // Reached when trySend returned a failure other than a closed queue; the
                        // log is followed by the null return below.
                        AppLog.logError("Check failed.")
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return energyIntegrand
                    }
                    else -> AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Body 8 waits for the exporter's waitForCleanup result. When that result holds an
            // ExportedFile, it opens a chooser for a SEND intent with the address, the subject,
            // the body and the file as a FileProvider content URI. Any other outcome traces
            // export.failed and shows the manual email fallback. If sharing throws, the export
            // handle is discarded with ShareAborted. Cancellation is then rethrown, while other
            // exceptions are traced, copy the address to the clipboard and show the fallback.
            8 -> {
                val discardReason = ShareAborted.INSTANCE
                val body = this.secondArg as String
                val email = this.firstArg as String
                val activity = this.scope as FeedbackAndSuggestionsActivity
                // Only labels 0 and 1 belong to this body; anything else stops before the UI is
                // touched.
                if (this.label != 0 && this.label != 1) {
                    AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (this.label == 0) {
                    CommonUtils5.throwIfFailed(energyIntegrand)
                }
                // The buttons are re-enabled when the export ends, also on failure, but not while suspended.
                try {
                    val exported: Any?
                    if (this.label == 0) {
                        val exporter = TaskActions.kindOne
                        this.label = 1
                        exported = suspend { exporter.waitForCleanup() }.startCoroutineUninterceptedOrReturn(this)
                        if (exported === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        exported = energyIntegrand
                    }
                    val result = exported as ValueSerializer
                    val outcome = result.outcome
                    val exportedFile = if (outcome is ExportedFile) outcome else null
                    if (exportedFile == null) {
                        val simpleName = outcome.javaClass.simpleName
                        // Only the outcome's class name goes into the trace, not its contents.
                        SyncTrace.event("export.failed", "reason" to simpleName)
                        FeedbackAndSuggestionsActivity.showManualEmailFallback(activity, email, body)
                    } else {
                        try {
                            val intent = Intent()
                            intent.setAction("android.intent.action.SEND")
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.setType("message/rfc822")
                            intent.putExtra("android.intent.extra.EMAIL", arrayOf(email))
                            intent.putExtra(
                                "android.intent.extra.SUBJECT",
                                "\u76ee\u6807\u5730\u56fe\uff08\u5b89\u5353\uff09\u7528\u6237\u53cd\u9988"
                            )
                            intent.putExtra("android.intent.extra.TEXT", body)
                            // The authority is the package name plus .fileprovider, so it must
                            // match the provider declared for this app or getUriForFile throws and
                            // the catch below takes over.
                            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", exportedFile.file)
                            intent.putExtra("android.intent.extra.STREAM", uri)
                            // Setting the URI as ClipData as well as the stream extra lets the
                            // chooser pass the URI grant on to the app the user picks.
                            intent.setClipData(ClipData.newUri(activity.contentResolver, "logs", uri))
                            intent.addFlags(1)
                            activity.startActivity(Intent.createChooser(intent, "\u9009\u62e9\u90ae\u4ef6\u5e94\u7528"))
                            // The handle is marked shared only after the chooser starts without
                            // throwing.
                            val handle = result.handle
                            if (handle != null) {
                                handle.markShared()
                            }
                        } catch (e: CancellationException) {
                            // Cancellation still discards the export, but is rethrown so the
                            // coroutine stops instead of showing the fallback.
                            val handle = result.handle
                            if (handle != null) {
                                handle.discard(discardReason)
                            }
                            throw e
                        } catch (e: Exception) {
                            val handle = result.handle
                            if (handle != null) {
                                handle.discard(discardReason)
                            }
                            SyncTrace.failure("export.share_failed", e)
                            // The clipboard service may be missing, in which case only the copy is
                            // skipped and the fallback still appears.
                            val clipboard = activity.getSystemService("clipboard") as ClipboardManager?
                            val data = ClipData.newPlainText("email", email)
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(data)
                            }
                            FeedbackAndSuggestionsActivity.showManualEmailFallback(activity, email, body)
                        }
                    }
                } catch (e: Throwable) {
                    activity.exporting = false
                    (activity.binding.sendFeedbackButton as LinearLayout).isEnabled = true
                    (activity.binding.sendSuggestionButton as LinearLayout).isEnabled = true
                    throw e
                }
                // On the normal path the same reset runs as in the catch above, so both ways out
                // leave the buttons usable.
                activity.exporting = false
                (activity.binding.sendFeedbackButton as LinearLayout).isEnabled = true
                (activity.binding.sendSuggestionButton as LinearLayout).isEnabled = true
                return Unit
            }
            // Body 9 collects the Flow2 in scope into the MutableStateFlow in firstArg, so each
            // upstream value becomes the cell's current value. It returns Unit when the collection
            // ends.
            9 -> {
                val flow = this.scope as Flow2
                val cell = this.firstArg as MutableStateFlow<Any?>
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        this.label = 1
                        if (suspend { flow.collect(cell) }.startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return Unit
                    }
                    2 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        this.label = 3
                        if (suspend { flow.collect(cell) }.startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                    3, 4 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return Unit
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only when collect suspended; the label already set makes the next resume
                // return Unit.
                return COROUTINE_SUSPENDED
            }
            // Body 10 runs inside a producer scope. It creates a ForwardingCallback that feeds the
            // producer and runs StateLambda 10 over the LiveData and that callback on
            // Dispatchers.Main.immediate. That dispatcher runs at once when the caller is already
            // on the main thread. The body then suspends in awaitClose, and closing runs
            // IndexedCleanup with the same LiveData and callback.
            10 -> {
                val lifecycleSource = this.secondArg as androidx.lifecycle.MutableLiveData<Any?>
                val callback: ForwardingCallback
                val producer: ProducerScope<Any?>
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        producer = this.firstArg as ProducerScope<Any?>
                        callback = ForwardingCallback(20, producer)
                        val mainDispatcher = Dispatchers.Main.immediate
                        val register = StateLambda(lifecycleSource, callback, null, 10)
                        // Producer and callback are parked so the awaitClose step can reach them
                        // after the main-thread call resumes.
                        this.firstArg = producer
                        this.scope = callback
                        this.label = 1
                        if (RelaxUtils.runInContext(mainDispatcher, register, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        callback = this.scope as ForwardingCallback
                        producer = this.firstArg as ProducerScope<Any?>
                        CommonUtils5.throwIfFailed(energyIntegrand)
                    }
                    2 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return Unit
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cleanup gets the very callback instance used above, not a new one.
                val removal = IndexedCleanup(lifecycleSource, 1, callback)
                this.firstArg = null
                this.scope = null
                this.label = 2
                if (suspend { producer.awaitClose(removal) }.startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Body 11 has a flow collector in scope. It first runs GoalReadBlock inside a Room
            // transaction. It then observes goal_table and goal_read_revision_table through the
            // invalidation tracker, maps each change to IndexedQuery for goalKey and drops repeats
            // with distinctUntilChanged. The results go to GoalReadCollector, which shares
            // previous across emissions.
            11 -> {
                val goalKey = this.secondArg as String
                val repository = this.firstArg as GoalReadRepository
                val sink = this.scope as FlowCollector<Any?>?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val database: AppDataBase = repository.database
                        val block = GoalReadBlock(repository, null, 0)
                        this.scope = sink
                        this.label = 1
                        if (suspend { database.withTransaction(block as suspend () -> Any?) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CommonUtils5.throwIfFailed(energyIntegrand)
                    2 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return Unit
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // previous starts as NoPreviousValue so the collector can tell the first result
                // apart from later ones.
                val previous = Ref.ObjectRef<Any?>()
                previous.element = NoPreviousValue.INSTANCE
                val db = repository.roomDatabase
                val tables = arrayOf("goal_table", "goal_read_revision_table")
                val query = IndexedQuery(goalKey, 11)
                val tracker = db.invalidationTracker().tableTracker
                val requested = Arrays.copyOf(tables, 2)
                // Views are expanded into the tables they read from.
                val names = LinkedHashSet<String>()
                for (name in requested) {
                    val viewTables = tracker.viewTables.get(name.lowercase(Locale.ROOT)) as Set<String>?
                    if (viewTables != null) {
                        names.addAll(viewTables)
                    } else {
                        names.add(name)
                    }
                }
                val resolvedNames = names.toTypedArray()
                val length = resolvedNames.size
                // Ids line up with names by position. For example, names [goal_table,
                // goal_read_revision_table] give an id array whose first slot is goal_table's id.
                val tableIds = IntArray(length)
                var i = 0
                var resolved: Pair<Any?, Any?>?
                while (true) {
                    if (i >= length) {
                        resolved = Pair(resolvedNames, tableIds)
                        break
                    }
                    val name = resolvedNames[i]
                    // Names are lowercased with Locale.ROOT, so the match doesn't depend on the
                    // device language.
                    val tableId = tracker.tableIdLookup.get(name.lowercase(Locale.ROOT)) as Int?
                    if (tableId == null) {
                        // An unknown table logs an argument error and stops the loop with resolved
                        // set to null.
                        AppLog.logArgumentError("There is no table with name " + name)
                        resolved = null
                        break
                    }
                    tableIds[i] = tableId
                    i++
                }
                val trackedNames = resolved!!.first as Array<String>
                val trackedIds = resolved.second as IntArray
                val observerBlock = TableObserverBlock(tracker, trackedIds, trackedNames, null, 13)
                // callbackFlow runs TableObserverBlock with the tracker, ids and names, turning
                // table invalidations into flow elements.
                val changes = callbackFlow(observerBlock as suspend ProducerScope<Any?>.() -> Unit).buffer(-1)
                // MappedFlow re-runs the query against the database for each change, and
                // distinctUntilChanged passes only results that differ from the one before.
                val results = (MappedFlow(changes, db, query, 0) as Flow<Any?>).distinctUntilChanged()
                // sink comes from scope, where create stored the collector.
                val collector = GoalReadCollector(repository, previous, sink!!, goalKey)
                this.scope = null
                this.label = 2
                if (suspend { results.collect(collector) }.startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            // Body 12 opens the action sheet for the PendingAction through the controller's
            // sheetLauncher. The GoalSheetRequest is built from the goal's id, sequence, date and
            // timing plus the item's progress, schedule and title, with GoalDetail as source and
            // entry point and DayScope.Today. When the sheet returns SheetConfirmed and
            // shouldRefresh agrees, the controller refreshes.
            12 -> {
                val actions = this.secondArg as GoalActions
                val item = this.firstArg as GoalItem
                val kind = item.kind
                val controller = this.scope as GoalActionsController
                val result: Any?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val launcher = controller.sheetLauncher
                        val goal = item.goal
                        val goalId = goal.id
                        val sequence = goal.sequence
                        val date = goal.date
                        val timing = goal.timing
                        val progress = item.progress
                        val schedule = item.schedule
                        val title = item.title
                        val origin = ActionSource.GoalDetail
                        val dayScope = DayScope.Today
                        val entryPoint = EntryPoint.GoalDetail
                        val request = GoalSheetRequest(origin, kind, goalId, sequence, date, dayScope, timing, progress, schedule, entryPoint, null, title, 1024)
                        val sheetCallback = CapturedCallback(controller, item, actions, 4)
                        val primaryAction = actions.primaryAction
                        val itemHandler = CapturedHandler(controller, item, actions, 2)
                        val archiveAction = GoalMenuAction(controller, item, actions)
                        // The archive entry is passed only when the kind is in ALL_ACTIONS and an
                        // archive handler exists; otherwise null is passed in its place.
                        val archive = if (GoalActionsController.ALL_ACTIONS.contains(kind) && actions.archiveHandler != null) archiveAction else null
                        val deleteAction = GoalMenuAction(controller, item, actions)
                        // The delete entry follows the same rule with COMPLETION_ACTIONS and the
                        // delete handler.
                        val delete = if (GoalActionsController.COMPLETION_ACTIONS.contains(kind) && actions.deleteHandler != null) deleteAction else null
                        val callbacks = SheetCallbacks(sheetCallback, primaryAction, itemHandler, archive, delete)
                        this.label = 1
                        result = launcher.show(request, callbacks, this)
                        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        result = energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any result other than SheetConfirmed ends without a refresh.
                if ((result as SheetResult) is SheetConfirmed) {
                    if (controller.shouldRefresh(item, actions)) {
                        controller.refresh()
                    }
                }
                return Unit
            }
            // Body 13 updates the promotion badge text from the promotion's end time once per
            // second. It stops when the scope is no longer active, or changes the badge visibility
            // and stops when no time is left. A resume re-enters through label 1 and runs the same
            // loop.
            13 -> {
                val fragment = this.secondArg as GoalsFragment
                val taskScope = this.scope as CoroutineScope
                if (this.label == 0 || this.label == 1) {
                    CommonUtils5.throwIfFailed(energyIntegrand)
                    // Refresh the countdown every second until the offer ends.
                    do {
                        if (!taskScope.isActive) {
                            return Unit
                        }
                        // Whole seconds left, rounded toward zero: 90 500 ms left gives 90.
                        val secondsLeft = ((this.firstArg as NewYearPromotionShown).promotion.endTimeMillis - System.currentTimeMillis()) / 1000L
                        if (secondsLeft <= 0L) {
                            val binding = fragment.binding!!
                            (binding.promotionNewYear2025Badge as FrameLayout).setVisibility(8)
                            return Unit
                        }
                        // Days round up: 90 000 s is about 1.04 days and shows as 2 days. 86 400 s
                        // or less gives 1, which switches to the DD:HH:MM:SS text.
                        val days = Math.ceil(secondsLeft / 86400.0).toInt()
                        val binding = fragment.binding!!
                        val countdown = binding.promotionNewYear2025BadgeText as TextView
                        val text: String
                        if (days > 1) {
                            text = fragment.getString(
                                R.string.promotion_new_year_2025_discount_just_x_days,
                                fragment.resources.getQuantityString(R.plurals.duration_days, days, days)
                            )
                        } else {
                            val resources = fragment.resources
                            text = fragment.getString(R.string.promotion_new_year_2025_discount_just_x_time, StringUtils.getDDHHMMSSCountdownText(resources, secondsLeft))
                        }
                        countdown.setText(text)
                        // scope stays set so that the isActive check still has the scope after the
                        // delay resumes.
                        this.scope = taskScope
                        this.label = 1
                    } while (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                }
                AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Body 14 dispatches a GoalDeleteCommand for the goal id under the controller's
            // session. It calls the GoalLoadCallback only when the outcome is Applied and the
            // session holder's current state still equals the controller's session.
            14 -> {
                val viewModel = this.scope as GoalScreenController
                // Read on every entry to this branch, including the resume, so the later
                // comparison uses the session as it stands after the command.
                val session = viewModel.session
                val status: Any?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val dispatcher = viewModel.commandDispatcher
                        val goalId = this.firstArg as UUID
                        val command = GoalDeleteCommand(goalId)
                        this.label = 1
                        status = dispatcher.dispatch(session, command, this)
                        if (status === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        status = energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any other outcome, or a session that no longer matches, skips the callback.
                if (status as GoalEditOutcome == GoalEditOutcome.Applied && viewModel.sessionHolder.current.state.getValue() == session) {
                    (this.secondArg as GoalLoadCallback).invoke()
                }
                return Unit
            }
            // Body 15 follows body 14 but dispatches a GoalDateCommand that moves the goal to
            // today.
            15 -> {
                val viewModel = this.scope as GoalScreenController
                val session = viewModel.session
                val status: Any?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val dispatcher = viewModel.commandDispatcher
                        val goalId = this.firstArg as UUID
                        // Today comes from the system clock in the default time zone at the moment
                        // the command is built.
                        val date = LocalDate.now()
                        val command = GoalDateCommand(goalId, date)
                        this.label = 1
                        status = dispatcher.dispatch(session, command, this)
                        if (status === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        status = energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (status as GoalEditOutcome == GoalEditOutcome.Applied && viewModel.sessionHolder.current.state.getValue() == session) {
                    (this.secondArg as GoalLoadCallback).invoke()
                }
                return Unit
            }
            // Body 16 runs IndexedSuspendBlock 9 in the MappedFlow's ScopedStore under a
            // SessionKey of the session's userId and epoch. It returns runFor's value as is,
            // including COROUTINE_SUSPENDED.
            16 -> {
                val flowSource = this.firstArg as MappedFlow
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val session = this.scope as SessionIdentity
                        val store = flowSource.payload as ScopedStore
                        val accountId = session.userId
                        val version = session.epoch
                        val key = SessionKey(accountId, version)
                        val block = IndexedSuspendBlock(flowSource, this.secondArg, null, 9)
                        // The session is no longer needed once the key is built, so scope is
                        // cleared before runFor.
                        this.scope = null
                        this.label = 1
                        return store.runFor(key, block, this)
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 17 matches body 16 but runs IndexedSuspendBlock 10.
            17 -> {
                val flowSource = this.firstArg as MappedFlow
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val session = this.scope as SessionIdentity
                        val store = flowSource.payload as ScopedStore
                        val accountId = session.userId
                        val version = session.epoch
                        val key = SessionKey(accountId, version)
                        val block = IndexedSuspendBlock(flowSource, this.secondArg, null, 10)
                        this.scope = null
                        this.label = 1
                        return store.runFor(key, block, this)
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 18 wraps the text in a TextQuery and runs it on the holder's engine. It hands
            // the resulting list to TextSearchHolder.applyResults.
            18 -> {
                val holder: TextSearchHolder
                val results: Any?
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        holder = this.firstArg as TextSearchHolder
                        val engine = holder.engine
                        val text = this.secondArg as String
                        val query = TextQuery(text)
                        this.scope = holder
                        this.label = 1
                        results = engine.query(query, this)
                        if (results === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        holder = this.scope as TextSearchHolder
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        results = energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The holder comes from scope after a resume, or from firstArg when the engine
                // answered at once.
                TextSearchHolder.applyResults(holder, results as List<*>)
                return Unit
            }
            // Body 19 returns QueryEngine.runQuery's value for the spec and options unchanged,
            // directly or after a resume.
            19 -> {
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val engine = this.scope as QueryEngine
                        val spec = this.firstArg as QuerySpec
                        val options = this.secondArg as QueryOptions
                        this.label = 1
                        return QueryEngine.runQuery(engine, spec, options, this)
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return energyIntegrand
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            20 -> return `runInContext`(energyIntegrand)
            // Body 21 waits 30 s, then posts a HeartbeatEvent with the session id and start time
            // to the sink, and repeats until the scope is no longer active. The first event goes
            // out 30 s after start, not at once. A scope already inactive at start ends the body
            // with no event.
            21 -> {
                val heartbeat = this.firstArg as SessionHeartbeat
                val taskScope = this.scope as CoroutineScope
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        // Checked before the first wait so that a cancelled scope doesn't start a
                        // 30 s delay.
                        if (!taskScope.isActive) {
                            return Unit
                        }
                        this.scope = taskScope
                        this.label = 1
                        if (suspend { delay(30000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CommonUtils5.throwIfFailed(energyIntegrand)
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Post a heartbeat every 30 seconds while the scope is active.
                do {
                    // Each event is built fresh from the heartbeat's current session id and start
                    // time, then wrapped by the sink before posting.
                    val sink = this.secondArg as HeartbeatSink
                    val sessionId = heartbeat.sessionId
                    val startedAt = heartbeat.startedAt
                    sink.post(sink.wrap(HeartbeatEvent(sessionId, startedAt)))
                    if (!taskScope.isActive) {
                        return Unit
                    }
                    this.scope = taskScope
                    this.label = 1
                } while (suspend { delay(30000L) }.startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            22 -> return `launchAndAwait`(energyIntegrand)
            23 -> return `handleDeepLink`(energyIntegrand)
            24 -> return `loadMonthData`(energyIntegrand)
            25 -> return `watchFileAndAwait`(energyIntegrand)
            26 -> return `resetSessionAfterDelay`(energyIntegrand)
            27 -> return `handleNotificationAccess`(energyIntegrand)
            28 -> return `checkStaleness`(energyIntegrand)
            else -> {
                // Final body, for index 29 and above, handles a notification broadcast. It builds
                // a NotificationProcessor from a decode reference to the codec, a
                // NotificationDispatcher over a ScopedStore, a NotificationItemSaver, a logger
                // that records exceptions in Crashlytics and the PendingResult's finish. It then
                // processes the intent's notificationItem extra.
                val context = this.scope as Context
                when (this.label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        val decoderClass = NotificationItemCodec::class.java
                        val decoder = NotificationReceiver.identityKeys
                        // The descriptor string names the decode method the reference stands for;
                        // it has to match that method's real JVM signature.
                        val decode = NotificationItemParseReference(
                            1, 0, decoderClass, decoder, "decode",
                            "decode(Ljava/lang/String;)Lcom/fenlania/relax/shared/notification/NotificationReceiver\$NotificationItem;"
                        )
                        val store = ScopedStore(context)
                        val poster = NotificationDispatcher(store)
                        val display = NotificationItemSaver(context, null)
                        // Exceptions handed to this function go to Crashlytics instead of being
                        // thrown.
                        val logException = { e: Throwable -> FirebaseCrashlytics.getInstance().recordException(e) }
                        val pendingResult = this.firstArg as BroadcastReceiver.PendingResult
                        // finish is passed to the processor so the broadcast is ended from there
                        // once processing is done.
                        val finish = pendingResult::finish
                        @Suppress("UNCHECKED_CAST")
                        val handler = NotificationProcessor(decode, poster, display as suspend (String, NotificationReceiver.NotificationItem) -> Unit, logException, finish)
                        // getStringExtra yields null when the extra is missing, and that null goes
                        // to process as is.
                        val itemJson = (this.secondArg as Intent).getStringExtra("notificationItem")
                        this.label = 1
                        @Suppress("UNCHECKED_CAST")
                        if (suspend { handler.process(itemJson) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        CommonUtils5.throwIfFailed(energyIntegrand)
                        return Unit
                    }
                    else -> {
                        AppLog.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
