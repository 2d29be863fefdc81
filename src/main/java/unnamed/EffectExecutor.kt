/*
 * Runs a timer's commands against stored timer state and applies the side effects that follow, and
 * also adapts several platform, database, protobuf and Play services callbacks onto a single
 * delegate object. A timer command goes through handle, which checks the user and task owner,
 * works out the next TimerState, and then hands any AppliedResult to applyEffects. applyEffects
 * writes a timer log entry first, when one is present, and then calls runEffects, which saves or
 * clears state, updates the notification and refreshes the widget in list order. Each method casts
 * delegate to the type it needs, so each instance only works for the methods that match the
 * delegate it was built with. onStepsFinished is the only method shown that replaces delegate.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ToolbarAccess
import androidx.datastore.core.CorruptionException
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.ConnectionResult
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.core.timer.model.ResumeTimeInfo
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import unnamed.SessionBlockRunner as SessionRunner
import unnamed.GoalSheetStore as ChangeGoalDialogFragment

/**
 * kind is read only by get(), where 21 selects the Play services lookup and every other value
 * selects the scheduling path. Every other method casts delegate directly, so calling a method
 * whose expected delegate type differs from the stored one throws ClassCastException.
 */
class EffectExecutor(@JvmField val kind: Int, @JvmField var delegate: Any?) :
    ConnectionFailedListener, SQLiteDriver, TimerStatePort, MenuBuilder.Callback, TaskOwnerResolver,
    RemoteCall<Any?, Any?>, AsyncCallable<Any?>, ValueSupplier, CancellationSignal.OnCancelListener {

    /**
     * A null context fails at the !! with a NullPointerException before any preferences are
     * opened.
     */
    constructor(context: Context?) : this(1, SharedPrefsStore(context!!.getSharedPreferences("TimerActivity", 0)))

    /**
     * owner is accepted but not stored; only kind and delegate are kept.
     */
    constructor(owner: Any?, kind: Int, delegate: Any?) : this(kind, delegate)

    /**
     * Links the writer back to this instance, which writeTo then passes to the schema so that
     * nested messages are written through the same writer.
     */
    constructor(writer: CodedOutputWriter) : this(16, writer) {
        writer.output = this
    }

    constructor() : this(23, ConcurrentHashMap<Any, Any>())

    constructor(target: ConnectionFailedListener2) : this(10, target)

    constructor(kind: Int) : this(kind, null)

    constructor(helper: SupportSQLiteOpenHelper) : this(3, helper)

    companion object {
        @JvmStatic
        fun fromConsentCode(code: String?): EffectExecutor {
            // Only a code of exactly one character is decoded: null, "" and any longer string all
            // map to UNSET.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentStatusClass.fromCode(code[0])
            } else {
                ConsentStatusClass.UNSET
            }
            return EffectExecutor(17, status)
        }

        @JvmStatic
        fun userIdOf(command: TimerScreenCommand): String? {
            // Commands that return null here skip both the current-user check in handle and the
            // ownership check in taskOwnershipMismatch.
            return when (command) {
                is StartTimerCommand -> command.userId
                is PauseTaskCommand -> command.requestedUserId
                is ResumeCommand -> command.requestedUserId
                is StopCommand -> command.userId
                is ConfigureTaskRequest -> command.requestedUserId
                is ResetTimer -> command.requestedUserId
                is DiscardCommand -> null
                RefreshCommand, RestoreCommand, ReadStateCommand -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun failureResult(failure: EffectExecutionFailure, state: TimerState?): EffectFailed2 {
            // The state is returned with the failure only when an earlier effect had already
            // committed a save or clear, so callers never see a state that was not stored.
            val savedState = if (!failure.stateMutationCommitted) null else state
            return EffectFailed2(failure.failure, savedState)
        }
    }

    override fun onCancel() {
        (delegate as PhraseTriggerRules).cancel()
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbar = delegate as Toolbar
        // While the overflow menu is open, the menu is not prepared again.
        if (toolbar.isOverflowMenuShowing()) {
            return
        }
        ToolbarAccess.menuHostHelper(toolbar).onPrepareMenu(menu)
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        (delegate as ConnectionFailedListener2).onConnectionFailed(result)
    }

    override fun call(): ListenableFuture<Any?> {
        val holder = delegate as UriOpenRequest
        val executor = holder.executor as TaskExecutor
        // Futures.getDone throws if the listenable has not finished yet, so this callable must
        // only run after that future is done.
        val uri = Futures.getDone(holder.listenable as ListenableFuture<*>) as Uri
        try {
            return Futures.immediateFuture(holder.open(uri))
        } catch (e: IOException) {
            val failure = holder.failure as com.google.common.base.Optional<*>
            // A network error, either thrown directly or as the cause, is returned as a failed
            // future without trying any recovery.
            if (e !is NetworkIoException && e.cause !is NetworkIoException) {
                // Optional.get throws IllegalStateException when absent, so a non-network
                // IOException needs a recovery config to be present.
                val recovery = failure.get() as RecoveryConfig
                val recovered = if (e.cause !is CorruptionException) {
                    Futures.immediateFailedFuture(e)
                } else {
                    // Retry the open after the fallback value is available; IO failures map back to the original error.
                    val fallback = Futures.immediateFuture(recovery.fallback)
                    val retry = OpenRetryFunction(holder, 2)
                    val trace = TraceContexts.current()
                    Futures.catchingAsync(
                        Futures.transformAsync(fallback, TracedFunction(trace, 4, retry), executor),
                        IOException::class.java,
                        ErrorMapper(5, e),
                        InlineExecutor.INSTANCE
                    )
                }
                // When recovered is already a failed future, transformAsync passes that failure on
                // and never calls reopen, so a non-corruption IOException reaches the caller
                // unchanged.
                val reopen = OpenRetryFunction(holder, 1)
                val trace = TraceContexts.current()
                return Futures.transformAsync(recovered, TracedFunction(trace, 4, reopen), executor)
            } else {
                return Futures.immediateFailedFuture(e)
            }
        }
    }

    override fun get(): Any? {
        when (kind) {
            21 -> {
                // An Optional of the application info is returned when the Google Play services package is
                // installed, and an absent Optional otherwise.
                val context = (delegate as ContextHolder2).context as Context
                return try {
                    val packageInfo =
                        context.packageManager.getApplicationInfo("com.google.android.gms", 0)
                    com.google.common.base.Optional.of(packageInfo)
                } catch (e: PackageManager.NameNotFoundException) {
                    com.google.common.base.Optional.absent<Any>()
                }
            }
            else -> {
                // Schedules the task to run 10000 ms (10 s) from now on the supplier's executor
                // and returns a future that wraps both the task and its ScheduledFuture.
                val scheduler = (delegate as ValueSupplier).get() as ScheduledExecutor
                val scheduledTask = ScheduledTask(Qualifier.DEFAULT)
                val executor = scheduler.executor
                val future: ScheduledFuture<*> =
                    executor.schedule(scheduledTask, 10000L, TimeUnit.MILLISECONDS)
                return ScheduledListenableFuture(scheduledTask, future)
            }
        }
    }

    fun readState(): String? {
        val store = delegate as SharedPrefsStore
        return store.prefs.getString("timeState", null)
    }

    fun writeState(newTimerStateJson: String?): Boolean {
        // A null argument removes the key, so readState then returns null instead of a stale
        // value.
        val edit = (delegate as SharedPrefsStore).edit().editor
        if (newTimerStateJson == null)
            edit.remove("timeState")
        else
            edit.putString("timeState", newTimerStateJson)

        // commit writes synchronously and reports success, which lets the caller act on a failed
        // write; apply would not report it.
        val committed = edit.commit()
        if (!committed) {
            val logMessage = "SharedPreferencesTimerStateBackend - failed to write timer state"
            try {
                AppLog.logInfo(logMessage)
            } catch (e: Throwable) {
                // A failing logger must not hide the write failure.
            }
            val exception = RuntimeException("Failed to write timer state")
            // The exception is recorded only when debug flags are on, and it is never thrown;
            // either way the method returns false.
            if (DebugFlags.enabled) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        return committed
    }

    fun forwardLog(level: Int, message: String, args: List<Any?>, service: Boolean, monitoring: Boolean) {
        val component: ControllerComponent = delegate as LogForwarder
        val logger = (component.controller as SessionController).logger
        SessionController.checkLogger(logger)
        // Shifting by one maps level 1 to errorLog, 2 to an error channel, 4 to verboseLog and 5
        // to a warning channel, while level 3 and any other value fall through to debugLog.
        val channel = when (level - 1) {
            0 -> logger.errorLog
            // For errors and warnings, service takes precedence over monitoring; monitoring
            // matters only when service is false.
            1 -> if (service) {
                logger.serviceErrorLog
            } else if (!monitoring) {
                logger.internalErrorLog
            } else {
                logger.monitoredErrorLog
            }
            3 -> logger.verboseLog
            4 -> if (service) {
                logger.serviceWarningLog
            } else if (!monitoring) {
                logger.internalWarningLog
            } else {
                logger.monitoredWarningLog
            }
            else -> logger.debugLog
        }
        // Up to three arguments are passed through, and with none or more than three only the
        // message is logged, so for example four args are dropped.
        when (args.size) {
            1 -> channel.log(message, args[0])
            2 -> channel.log(message, args[0], args[1])
            3 -> channel.log(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    fun refreshGoal(reminderTime: UUID, bookmarkId: Int?) {
        val activity = delegate as GoalHolder
        val dialogFragment = activity.fragment
        if (bookmarkId != null) {
            // The goal store receives the reminder id together with the bookmark id, or with null
            // when there is no bookmark.
            ChangeGoalDialogFragment.store(
                dialogFragment.getStore(),
                reminderTime,
                bookmarkId
            )
        } else {
            ChangeGoalDialogFragment.store(
                dialogFragment.getStore(),
                reminderTime,
                null
            )
        }
    }

    @Throws(IOException::class)
    fun writeTo(fieldNumber: Int, value: Any, schema: MessageFactory) {
        val writer = delegate as CodedOutputWriter
        val messageLite = value as ProtoListHelper
        // Wire type 2 is the protobuf length-delimited encoding, so the tag must be followed by
        // the byte length and then the body.
        writer.writeTag(fieldNumber, 2)
        // The size is computed before anything is written, because the length prefix has to come
        // before the message bytes.
        writer.writeRawVarint(messageLite.size(schema))
        schema.writeTo(messageLite, this)
    }

    override fun accept(client: Any, callback: Any) {
        val phenotypeCallback = callback as com.google.android.gms.tasks.TaskCompletionSource<*>
        val intent: BaseBinderProxy = (client as PhenotypeServiceClient).service as RemoteServiceProxy
        // The stub holds the callback, so the remote service can complete the TaskCompletionSource
        // when it replies.
        val stub = PhenotypeCallbackStub(delegate as PhenotypeContext, phenotypeCallback)
        val obtain = intent.obtain()
        ParcelHelper.write(obtain, stub)
        intent.transact(obtain, 27)
    }

    override fun clear(): CommitOutcome2 {
        val holder = delegate as BoundTimerStore
        // Without a session identity nothing is cleared and the outcome is built from false.
        val identity = holder.identity as SessionIdentity?
        return OutcomeFactory.wrap(
            (if (identity != null) {
                (holder.store as TimerPersistence).clearActiveState(identity)
            } else {
                null
            }) == true
        )
    }

    override fun loadState(): TimerState? {
        val holder = delegate as BoundTimerStore
        // The identity is passed on even when null; the store decides what a null identity loads.
        return (holder.store as TimerPersistence).loadTimerState(holder.identity as SessionIdentity?)
    }

    fun isAccessible(): Boolean {
        return true
    }

    override fun saveState(state: TimerState): CommitOutcome2 {
        val holder = delegate as BoundTimerStore
        // Without a session identity the store is not touched and the outcome is built from false.
        val identity = holder.identity as SessionIdentity?
        return OutcomeFactory.wrap(
            if (identity == null) {
                false
            } else {
                val persist: Boolean =
                    (holder.store as TimerPersistence).saveTimerState(state, identity)
                persist
            }
        )
    }

    override fun open(fileName: String): SQLiteConnection {
        val holder = delegate as SupportSQLiteOpenHelper
        val currentDatabaseName = holder.databaseName
        // A helper with no database name is taken as in-memory, and only ":memory:" is accepted
        // for it.
        if (currentDatabaseName == null) {
            if (fileName != ":memory:") {
                CoroutineErrors.illegalArgument("This driver is configured to open an in-memory database but a file-based named '$fileName' was requested.")
            }
        } else if (currentDatabaseName != fileName) {
            // Names are compared by their last path segment only, so "/data/db/app.db" and
            // "app.db" count as the same database.
            val substringAfterLast: String = currentDatabaseName.substringAfterLast('/')
            val substringAfterLast2: String = fileName.substringAfterLast('/')
            if (substringAfterLast != substringAfterLast2) {
                throw IllegalArgumentException("This driver is configured to open a database named '" + holder.databaseName + "' but '" + fileName + "' was requested.")
            }
        }
        // Each call wraps the helper's writable database in a new connection object.
        return SupportSQLiteConnection(holder.writableDatabase)
    }

    override suspend fun ownerIdOf(taskId: UUID): String? {
        val repository = (delegate as TimerViewModel).taskLookup
        val details = repository.find(taskId)
        if (details != null) {
            // Returns the owner stored on the task; an unknown task id gives null.
            return details.task.userId
        }
        return null
    }

    /**
     * Returns null whenever handle should go on to its usual checks; a non-null result ends the
     * command.
     */
    suspend fun clearForeignTimer(command: TimerScreenCommand): ResultOutcome? {
        val deps = delegate as TimerActionPorts
        val stop = command as? StopCommand ?: return null
        val userId = stop.userId ?: return null
        val ownership = deps.validationPorts ?: return null
        val ownerId = ownership.taskOwners.ownerIdOf(stop.taskId)
        // A stop from the task's own owner is left to the usual path.
        if (userId == ownerId) {
            return null
        }
        val state = deps.timerStatePort.loadState() ?: return null
        // Only the timer currently stored for the stopped task is cleared; a stop for any other
        // task goes on to the ownership check.
        if (state.taskId != stop.taskId) {
            return null
        }
        val cleared = TimerState.copyWithStatus(state, NotStartedStatus.INSTANCE)
        // The state is cleared instead of saved, and the notification is hidden and the widget
        // refreshed, in that order.
        val failure = runEffects(listOf(ClearStateEffect, NotifyEffect(HideNotification), RefreshWidgetEffect))
        if (failure != null) {
            return failureResult(failure, cleared)
        }
        return AppliedResult(cleared, emptyList(), ClearedOutcome)
    }

    suspend fun handle(command: TimerScreenCommand): ResultOutcome {
        val deps = delegate as TimerActionPorts
        val userId = userIdOf(command)
        val ownership = deps.validationPorts
        // With no validation ports, or a command that carries no user, this check is skipped.
        val userMismatch = if (userId != null && ownership != null && ownership.session.currentUserId() != userId) {
            RejectionReason.CurrentUserMismatch
        } else {
            null
        }
        if (userMismatch != null) {
            return RejectedResult2(userMismatch)
        }
        // This runs before the ownership check, so a non-owner's stop of the stored timer clears
        // it instead of being rejected as an ownership mismatch.
        val foreignStop = clearForeignTimer(command)
        if (foreignStop != null) {
            return foreignStop
        }
        val ownershipMismatch = taskOwnershipMismatch(command)
        if (ownershipMismatch != null) {
            return RejectedResult2(ownershipMismatch)
        }
        // The clock snapshot is read once, so every timestamp in the transition and its effects
        // uses the same instant.
        val state = deps.timerStatePort.loadState()
        val now = deps.effectPorts.clock.state
        val result: ResultOutcome = when (command) {
            is StartTimerCommand -> {
                val selection = command.widgetSelection
                val taskId = command.taskId
                // A widget limited to selected tasks cannot start a task outside that set; other
                // selection types allow any task.
                if (selection is SelectedTasks && !selection.taskIds.contains(taskId)) {
                    RejectedResult2(RejectionReason.WidgetTaskNotSelected)
                } else if (state?.status !is RunningTimerState && state?.status !is PausedState) {
                    val running = RunningTimerState(now.timeStamp, 0L, null, now.elapsedRealtimeMillis)
                    ScheduleSupport.buildTimerState(TimerState(taskId, command.type, running), TimerTransition.FreshStart, now)
                } else {
                    RejectedResult2(RejectionReason.UnsupportedTransition)
                }
            }
            is PauseTaskCommand -> {
                // Pause, resume, stop and reset all need a stored state for the same task id;
                // otherwise they are rejected with TaskMismatch.
                val current = if (state == null || state.taskId != command.taskId) null else state
                if (current == null) {
                    RejectedResult2(RejectionReason.TaskMismatch)
                } else {
                    val running = current.status as? RunningTimerState
                    if (running == null) {
                        RejectedResult2(RejectionReason.UnsupportedTransition)
                    } else {
                        // The elapsed time up to now is folded into the state before it is turned
                        // into a paused status, so the paused value includes the last running
                        // stretch.
                        val updated = RunningTimerState.copy(running, running.getElapsedMillis(now), null, 0)
                        ScheduleSupport.buildTimerState(
                            TimerState.copyWithStatus(current, PausedState(updated.startTimeStamp, updated.elapsedMillSeconds)),
                            TimerTransition.Pause,
                            now
                        )
                    }
                }
            }
            is ResumeCommand -> {
                val current = if (state == null || state.taskId != command.taskId) null else state
                if (current == null) {
                    RejectedResult2(RejectionReason.TaskMismatch)
                } else {
                    val paused = current.status as? PausedState
                    if (paused == null) {
                        RejectedResult2(RejectionReason.UnsupportedTransition)
                    } else {
                        val start = paused.startTimeStamp
                        val elapsed = paused.elapsedMillSeconds
                        // Resume records the elapsed time so far with the current wall and boot
                        // clocks, so later elapsed values are counted from this point.
                        val info = ResumeTimeInfo(elapsed, now.timeStamp, now.elapsedRealtimeMillis)
                        ScheduleSupport.buildTimerState(
                            TimerState.copyWithStatus(current, RunningTimerState(start, elapsed, info, null)),
                            TimerTransition.ResumeFromPause,
                            now
                        )
                    }
                }
            }
            is StopCommand -> {
                val current = if (state == null || state.taskId != command.taskId) null else state
                if (current == null) {
                    RejectedResult2(RejectionReason.TaskMismatch)
                } else {
                    var status: TimerStatus = current.status
                    if (status !is RunningTimerState && status !is PausedState) {
                        RejectedResult2(RejectionReason.UnsupportedTransition)
                    } else {
                        val type = current.type
                        // The final elapsed value is clamped to the timer type before the log
                        // decision, so a countdown cannot log more than its type allows.
                        status = when (status) {
                            is RunningTimerState -> TimerStatuses.clampToType(RunningTimerState.copy(status, status.getElapsedMillis(now), null, 12), type)
                            is PausedState -> TimerStatuses.clampToType(status, type)
                            else -> status
                        }
                        val elapsed = when (status) {
                            is RunningTimerState -> status.elapsedMillSeconds
                            is PausedState -> status.elapsedMillSeconds
                            else -> return RejectedResult2(RejectionReason.UnsupportedTransition)
                        }
                        // Integer division truncates, so 9999 ms gives 9 seconds and ends without
                        // a log entry, while 10000 ms gives 10 and is logged.
                        val seconds = (elapsed / 1000L).toInt()
                        // Stops shorter than ten seconds end the timer without writing a log entry.
                        if (seconds < 10) {
                            ScheduleSupport.buildTimerState(TimerState.copyWithStatus(current, NotStartedStatus.INSTANCE), TimerTransition.StopResult, now, null)
                        } else {
                            val stopUserId = command.userId
                            if (stopUserId == null) {
                                // A stop long enough to be logged needs a user id for the entry;
                                // without one it is rejected.
                                RejectedResult2(RejectionReason.CurrentUserMismatch)
                            } else {
                                val startTimestamp = when (status) {
                                    is RunningTimerState -> status.startTimeStamp
                                    is PausedState -> status.startTimeStamp
                                    else -> error("Only active timer states have a start timestamp")
                                }
                                val taskId = current.taskId
                                val timerType = current.type
                                val builder = StringBuilder("timer-log|").append(stopUserId).append('|')
                                    .append(taskId).append('|').append(startTimestamp).append('|')
                                val typeKey = when (timerType) {
                                    CountUpType.INSTANCE -> "count-up"
                                    else -> "count-down:" + (timerType as CountdownType).totalSeconds
                                }
                                // The log id is derived from user, task, start time and timer type.
                                val logKey = builder.append(typeKey).toString()
                                // nameUUIDFromBytes is deterministic, so stopping the same user,
                                // task, start time and type again gives the same log id, for
                                // example "timer-log|u|t|1000|count-up" always maps to one UUID.
                                val logId = UUID.nameUUIDFromBytes(logKey.toByteArray(StandardCharsets.UTF_8))
                                val stopped = TimerState.copyWithStatus(current, DoneStatus(logId))
                                val entry = TimerLogEntry(
                                    logId,
                                    stopUserId,
                                    current.taskId,
                                    current.type,
                                    startTimestamp,
                                    elapsed,
                                    seconds,
                                    now.timeStamp
                                )
                                // Only the stop state and the log write are returned here; the log
                                // is written in applyEffects before any other effect.
                                ScheduleSupport.buildTimerState(
                                    stopped,
                                    TimerTransition.StopResult,
                                    now,
                                    LoggedOutcome,
                                    listOf(WriteLogEffect(entry))
                                )
                            }
                        }
                    }
                }
            }
            is ConfigureTaskRequest -> {
                // Configuring does not look at the stored state; it replaces it with a not-started
                // timer for the given task and type.
                val selected = TimerState(command.taskId, command.type, NotStartedStatus.INSTANCE)
                AppliedResult(selected, listOf(PersistTimerState(selected)), AppliedOutcome)
            }
            is ResetTimer -> {
                val current = if (state == null || state.taskId != command.taskId) null else state
                if (current == null) {
                    RejectedResult2(RejectionReason.TaskMismatch)
                } else {
                    val idle = TimerState.copyWithStatus(current, NotStartedStatus.INSTANCE)
                    AppliedResult(
                        idle,
                        listOf(PersistTimerState(idle), NotifyEffect(HideNotification), RefreshWidgetEffect),
                        AppliedOutcome
                    )
                }
            }
            is DiscardCommand -> {
                // Discard uses the stored state if there is one, otherwise the command's fallback,
                // and is rejected only when both are null.
                val target = state ?: command.fallbackState
                if (target == null) {
                    RejectedResult2(RejectionReason.UnsupportedTransition)
                } else {
                    val idle = TimerState.copyWithStatus(target, NotStartedStatus.INSTANCE)
                    AppliedResult(
                        idle,
                        listOf(ClearStateEffect, NotifyEffect(HideNotification), RefreshWidgetEffect),
                        AppliedOutcome
                    )
                }
            }
            // Refresh hands the stored state, which may be null, to the shared transition builder.
            RefreshCommand -> ScheduleSupport.timerTransitionResult(state, now)
            RestoreCommand -> {
                if (state == null) {
                    RejectedResult2(RejectionReason.UnsupportedTransition)
                } else {
                    val running = state.status as? RunningTimerState
                    if (running == null) {
                        // Any restored status other than running is rebuilt through the transition
                        // builder without changing elapsed time.
                        ScheduleSupport.timerTransitionResult(state, now)
                    } else {
                        // Restore rebuilds elapsed time from the wall clock and needs a
                        // non-negative boot elapsed realtime; a missing or negative value is
                        // refused.
                        val wallClock = now.timeStamp
                        val bootElapsed = now.elapsedRealtimeMillis
                            ?: throw IllegalArgumentException("Current boot elapsed realtime is required")
                        if (bootElapsed < 0L) {
                            CoroutineErrors.illegalArgument("Current boot elapsed realtime must be nonnegative")
                        }
                        val resumeInfo = running.resumeTimeInfo
                        var elapsed: Long
                        if (resumeInfo == null) {
                            // Without resume info, elapsed is counted from the original start, so
                            // start 1000 and wall clock 61000 give 60000 ms.
                            elapsed = RunningTimerState.saturatingSubtract(wallClock, running.startTimeStamp)
                        } else {
                            val previous = resumeInfo.prevElapsedMillSeconds
                            elapsed = RunningTimerState.saturatingSubtract(wallClock, resumeInfo.resumeTimeStamp)
                            elapsed = try {
                                // With resume info, elapsed is the time before the resume plus
                                // wall clock minus resume time; 60000 + (31000 - 1000) gives 90000
                                // ms.
                                Math.addExact(previous, elapsed)
                            } catch (e: ArithmeticException) {
                                // On overflow the sum is held at the Long limit in the direction
                                // of the new interval instead of wrapping around.
                                if (elapsed >= 0L) Long.MAX_VALUE else Long.MIN_VALUE
                            }
                        }
                        // A wall clock set back before the start or resume time would give a
                        // negative value, so elapsed is held at zero.
                        if (elapsed < 0L) {
                            elapsed = 0L
                        }
                        // The restored state gets new resume info based on now, so the next
                        // restore counts from this point and does not add the same time twice.
                        val restored = TimerState.copyWithStatus(state, RunningTimerState.copy(
                                running,
                                elapsed,
                                ResumeTimeInfo(elapsed, now.timeStamp, bootElapsed),
                                0
                            )
                        )
                        val save = PersistTimerState(restored)
                        val notification = NotificationUpdates.forTransition(restored, TimerTransition.Restore, now)
                        AppliedResult(restored, listOf(save, NotifyEffect(notification)), AppliedOutcome)
                    }
                }
            }
            ReadStateCommand -> {
                // Reading state is rejected when nothing is stored; otherwise the stored state is
                // returned with no effects.
                if (state == null) {
                    RejectedResult2(RejectionReason.UnsupportedTransition)
                } else {
                    AppliedResult(state, emptyList(), AppliedOutcome)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Rejections and results built by the transition helpers are returned as they are; only
        // AppliedResult values have their effects applied here.
        if (result !is AppliedResult) {
            return result
        }
        return applyEffects(result)
    }

    suspend fun applyEffects(result: AppliedResult): ResultOutcome {
        // Only the first WriteLogEffect is written; the others are skipped by runEffects.
        val logEffect = result.effects.filterIsInstance<WriteLogEffect>().firstOrNull()
        if (logEffect == null) {
            val failure = runEffects(result.effects)
            if (failure != null) {
                return failureResult(failure, result.state)
            }
            return result
        }
        val logPort = (delegate as TimerActionPorts).timerLogPort
            ?: return RejectedResult2(RejectionReason.MissingTimerLogPort)
        return when (logPort.write(logEffect.entry)) {
            // After a new log entry is written, every effect in the result runs in its listed
            // order.
            LogWritten -> {
                val failure = runEffects(result.effects)
                if (failure != null) failureResult(failure, result.state) else result
            }
            // If the entry already exists, the stored timer is reset to not started and saved, and
            // the result reports DuplicateLogOutcome instead of the stop state.
            LogDuplicate -> {
                val idle = TimerState.copyWithStatus(result.state, NotStartedStatus.INSTANCE)
                val failure = runEffects(listOf(PersistTimerState(idle), NotifyEffect(HideNotification), RefreshWidgetEffect))
                if (failure != null) {
                    failureResult(failure, idle)
                } else {
                    result.copy(state = idle, outcome = DuplicateLogOutcome)
                }
            }
            // If the log port discards the entry, the stored state is cleared and the result
            // reports ClearedOutcome.
            LogDiscarded -> {
                val cleared = TimerState.copyWithStatus(result.state, NotStartedStatus.INSTANCE)
                val failure = runEffects(listOf(ClearStateEffect, NotifyEffect(HideNotification), RefreshWidgetEffect))
                if (failure != null) {
                    failureResult(failure, cleared)
                } else {
                    result.copy(state = cleared, outcome = ClearedOutcome)
                }
            }
        }
    }

    /**
     * Returns null when all effects succeed, and stops at the first failure so that later effects
     * do not run.
     */
    suspend fun runEffects(effects: List<TimerEffect>): EffectExecutionFailure? {
        val deps = delegate as TimerActionPorts
        val ports = deps.effectPorts
        val store = deps.timerStatePort
        // Becomes true after a successful save or clear, so a notification or widget failure after
        // it reports that state was committed.
        var stateSaved = false
        for (effect in effects) {
            when (effect) {
                // Log entries are written before the other effects run.
                is WriteLogEffect -> {}
                is PersistTimerState -> {
                    if (store.saveState(effect.state) == CommitOutcome2.Failed) {
                        // A failed save or clear returns a failure built with no arguments, unlike
                        // the notification and widget failures.
                        return EffectExecutionFailure()
                    }
                    stateSaved = true
                }
                ClearStateEffect -> {
                    if (store.clear() == CommitOutcome2.Failed) {
                        return EffectExecutionFailure()
                    }
                    stateSaved = true
                }
                is NotifyEffect -> {
                    if (ports.notifications.update(effect.update) == DeliveryStatus.Failed) {
                        return EffectExecutionFailure(TimerNotificationType.TimerNotification, stateSaved)
                    }
                }
                RefreshWidgetEffect -> {
                    if (ports.widgetRefresher.refresh() == DeliveryStatus.Failed) {
                        return EffectExecutionFailure(TimerNotificationType.TaskTimerWidgetRefresh, stateSaved)
                    }
                }
            }
        }
        return null
    }

    suspend fun runSteps(steps: List<SyncStep>, executor: StepExecutor): StepsOutcome {
        for (step in steps) {
            // Steps run one at a time in order, and the first failed step is returned without
            // running the rest.
            if (executor(step) == ResultCode.Failed) {
                return StepFailed(step)
            }
        }
        return StepsCompleted
    }

    suspend fun quantityCompletionMatches(
        request: SnapshotActionRequest,
        snapshot: ActionSnapshot,
        expected: ExpectedCompletion
    ): Boolean {
        // Progress is loaded for each tracked task id, one after another; a task with no progress
        // makes the first check fail.
        val progressById = request.snapshot.trackedTaskIds.associateWith { taskId ->
            (delegate as TaskServices).progressLoader.load(taskId) as QuantityProgress?
        }
        var unchanged = true
        for ((taskId, progress) in progressById) {
            val matches = if (progress == null) {
                false
            } else {
                val status = snapshot.statuses[taskId]
                val completed = progress.completed
                // Completion and archive flags must agree with the given snapshot, and a missing
                // status counts as not completed and not archived.
                if (progress.id != taskId || completed != (status != null && status.completed)) {
                    false
                } else if (progress.archived != (status != null && status.archived)) {
                    false
                } else if (progress.hasQuantity && progress.resetCycle == TaskQuantityResetCycle.None && !progress.archived) {
                    if (completed != TaskSnapshots.isTargetReached(progress)) {
                        false
                    } else if (completed) {
                        val completedAt = status?.completedAt
                        val completedDate = if (completedAt != null) {
                            Instant.ofEpochMilli(completedAt).atZone(ZoneId.of(request.zoneId)).toLocalDate()
                        } else {
                            null
                        }
                        var reachedDate = request.date
                        val start = progress.startValue
                        val target = progress.targetValue
                        // When start equals target there is no history to search, so reachedDate
                        // stays the request date.
                        val history = if (start == target) null else progress.valueHistory
                        if (history != null) {
                            // The first recorded date on which the value reached the target.
                            val reached = history.entries.sortedBy { it.key }.firstOrNull { entry ->
                                val value = entry.value.toDouble()
                                when {
                                    // Values within 1e-06 of the target count as reaching it; with
                                    // start 0 and target 10, history {d1: 5, d2: 10.0000001, d3:
                                    // 12} gives d2.
                                    target > start -> value > target || Math.abs(value - target) < 1e-06
                                    target < start -> value < target || Math.abs(value - target) < 1e-06
                                    else -> true
                                }
                            }
                            val reachedKey = reached?.key
                            if (reachedKey != null) {
                                reachedDate = reachedKey
                            }
                        }
                        // Completion is accepted only when the completed-at date in the request's
                        // zone is the date the target was first reached, or the request date if no
                        // history entry reached it.
                        completedDate == reachedDate
                    } else {
                        true
                    }
                } else {
                    status == request.snapshot.statuses[taskId]
                }
            }
            if (!matches) {
                unchanged = false
                break
            }
        }
        val autoCompleted = LinkedHashSet<UUID>()
        // Collects tasks that reach their target while not yet completed in the request snapshot;
        // these are the tasks expected to be completed automatically.
        for ((taskId, progress) in progressById) {
            var key: UUID? = taskId
            if (progress != null && progress.hasQuantity && progress.resetCycle == TaskQuantityResetCycle.None && !progress.archived) {
                val status = request.snapshot.statuses[taskId]
                if (status != null && status.completed || !TaskSnapshots.isTargetReached(progress)) {
                    key = null
                }
            } else {
                key = null
            }
            if (key != null) {
                autoCompleted.add(key)
            }
        }
        // Both checks must hold: every task matched, and the auto-completed set equals the
        // expected one exactly, with order ignored.
        return unchanged && expected.autoCompletedTaskIds == autoCompleted
    }

    fun onStepsFinished(requestId: String, outcome: StepsOutcome) {
        val current = delegate as SyncState
        val running = current as? SyncRunning
        // A result for a request that is not the one now running is ignored, so a late result
        // cannot overwrite a newer sync.
        if (running == null || running.request.id != requestId) {
            return
        }
        // The delegate itself is replaced, so later calls on this instance see the finished or
        // failed sync state.
        delegate = if (outcome == StepsCompleted) {
            SyncFinished(running.request, false)
        } else {
            SyncFailed(running.request, SyncAction.Refresh)
        }
    }

    suspend fun runWithSession(action: SessionAction): Any? {
        // Each call gets a new runner from the factory and runs the action as one block task.
        return ((delegate as RunnerProvider).factory.invoke() as SessionRunner).run(SessionBlockTask(0, action, null))
    }

    suspend fun taskOwnershipMismatch(command: TimerScreenCommand): RejectionReason? {
        val ownership = (delegate as TimerActionPorts).validationPorts
        // Commands with no user id or no task id skip the ownership check.
        val userId = userIdOf(command) ?: return null
        val taskId = when (command) {
            is StartTimerCommand -> command.taskId
            is PauseTaskCommand -> command.taskId
            is ResumeCommand -> command.taskId
            is StopCommand -> command.taskId
            is ConfigureTaskRequest -> command.taskId
            is ResetTimer -> command.taskId
            is DiscardCommand -> null
            RefreshCommand, RestoreCommand, ReadStateCommand -> null
            else -> throw NoWhenBranchMatchedException()
        } ?: return null
        val ownerId = if (ownership == null) null else ownership.taskOwners.ownerIdOf(taskId)
        // Without validation ports nothing is rejected; with them, a task with no known owner
        // gives null, which never equals a non-null user id, so the command is rejected.
        if (ownership != null && userId != ownerId) {
            return RejectionReason.TaskOwnershipMismatch
        }
        return null
    }

    suspend fun canApplyAction(request: SnapshotActionRequest, expected: ExpectedCompletion): Boolean {
        // Only DeleteTree is decided here; every other action is checked against the current task
        // tree.
        if (request.action != ActionKind2.DeleteTree) {
            return matchesCurrentState(request, expected)
        }
        val taskIds = request.snapshot.affectedTaskIds
        if (taskIds.isEmpty()) {
            return true
        }
        // Deleting is allowed only when none of the affected tasks has pending changes, and an
        // empty list allows it straight away.
        for (taskId in taskIds) {
            val repository = (delegate as TaskServices).repository
            if (repository.hasPendingChanges(taskId)) {
                return false
            }
        }
        return true
    }

    suspend fun matchesCurrentState(request: SnapshotActionRequest, expected: ExpectedCompletion): Boolean {
        val repository = (delegate as TaskServices).repository
        val tree = repository.loadTree(request.taskId) as TaskTree?
        val details = tree?.details()
        // A task that can no longer be loaded, or whose details are missing, cannot have the
        // action applied.
        if (tree == null || details == null) {
            return false
        }
        val task = details.task
        val identity = request.identity
        val action = request.action
        val snapshot = request.snapshot
        // Owner, goal, parent and last update time must all still match the snapshot; any change
        // since the snapshot was taken gives false.
        if (task.ownerId != identity.userId || task.goalId != request.goalId ||
            task.parentTaskId != request.parentTaskId || task.updatedAt != snapshot.updatedAt
        ) {
            return false
        }
        val date = request.date
        val taskId = request.taskId
        val loggedIds = snapshot.quantityLogs.values.toSet()
        // The quantity log ids from the snapshot are passed to the planner only for
        // ClearQuantityLogsAtDate; other actions plan with null.
        val planned = SnapshotPlanner.plan(
            tree,
            date,
            action,
            taskId,
            if (action != ActionKind2.ClearQuantityLogsAtDate) null else loggedIds
        )
        val merged = TaskSnapshots.merge(request, planned)
        if (SnapshotComparison.matches(merged, snapshot)) {
            return false
        }
        // For ClearQuantityLogsAtDate the answer comes from quantityCompletionMatches when the
        // plan leaves no quantity logs, and is false otherwise.
        if (action == ActionKind2.ClearQuantityLogsAtDate) {
            if (planned.quantityLogs.isEmpty()) {
                return quantityCompletionMatches(request, planned, expected)
            }
            return false
        }
        // Any other action is decided by the task action rules against the merged snapshot.
        return TaskActionRules.isApplicable(request, merged)
    }
}
