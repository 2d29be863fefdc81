/*
 * Runs three unrelated jobs through one class whose untyped slots are cast to a different type per
 * role: a timer-log editor state machine, a per-action mutex registry with ownership tokens, and a
 * record batcher plus a preferences cleanup. In the editor role, dispatch reduces a command under
 * the monitor lock, stores the new state in content and records any returned correlation in the
 * registry set. The caller then passes that correlation to commitCorrelation. It consumes the
 * correlation, calls the repository outside the lock, and applies the result only if the state
 * still carries the same generation. The monitor slot must be set before any locking method runs,
 * and the editor's content must start as UninitializedState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.SharedPreferences
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.DateTimeException
import java.time.Instant
import kotlin.math.ceil
import kotlin.math.max

/**
 * General-purpose slots whose meaning depends on the role the instance serves: the timer log
 * editor state machine, the per-action lock registry, or the record batching and preferences helper.
 */
@Suppress("UNCHECKED_CAST")
class BuilderState {

    /**
     * Editor role: generation source, pre-incremented by initialize and retryLoad, so the first
     * generation is 1. Lock role: bumped on every registration and run. Batching role: running
     * total of accepted record durations.
     */
    @JvmField
    var counter: Long = 0L

    /**
     * Editor repository, owner token compared in runLocked, coroutine scope for batching, or the
     * preference key that receives the clear timestamp, depending on role.
     */
    @JvmField
    var source: Any? = null

    /**
     * Lock object for every synchronized block, so it must be non-null there or the !! throws.
     * Batching keeps record keys here, and clearStored reads it as a preference key.
     */
    @JvmField
    var monitor: Any? = null

    /**
     * Current editor state, the map from action to its current entry, the batched records list, or
     * a preference key, depending on role.
     */
    @JvmField
    var content: Any? = null

    /**
     * Set of outstanding save correlations, map from action to Mutex, crash tracker, or preference
     * store, depending on role.
     */
    @JvmField
    var registry: Any? = null

    /**
     * Batching-role constructor; the remaining slots are created lazily by shouldRecord.
     */
    constructor(registry: CrashAnalyticsTracker) {
        this.registry = registry
    }

    /**
     * Other roles fill the slots after construction.
     */
    constructor()

    /**
     * getValue throws NoSuchElementException when no mutex is registered for the action. Under the
     * mutex, the entry passes only if its owner is the current source and it is, by identity,
     * still the entry mapped to its action. A later registerActions or runAction replaces the
     * mapped entry and so makes older entries stale. A stale entry yields LoadingState6Marker
     * without running block.
     */
    suspend fun <T> runLocked(
        entry: LockedEntry,
        block: suspend () -> T,
    ): Any {
        val mutex = (registry as LinkedHashMap<DateAlarmRecord, Mutex>).getValue(entry.actionType)
        return mutex.withLock {
            val ownsCurrentEntry = synchronized(monitor!!) {
                entry.owner === source &&
                    (content as LinkedHashMap<DateAlarmRecord, Any>)[entry.actionType] === entry
            }
            // block runs after the synchronized section ends but still inside the mutex, because a
            // suspension point is not allowed inside a synchronized critical section.
            if (!ownsCurrentEntry) LoadingState6Marker else LockedRunCompleted(block())
        }
    }

    /**
     * The whole reduction runs under the monitor. Start and retry are always routed. Otherwise a
     * completed save answers everything with Completed, submit goes to timeLog, an active save
     * answers SaveInProgress, Marker commands go to the edit reducer, and the rest get
     * InvalidCommand.
     */
    fun dispatch(command: Command): TransitionResult = synchronized(monitor!!) {
        val result = when (command) {
            is StartCommand -> initialize(command)
            RetryLoadCommand -> retryLoad()
            else -> {
                val current = content as TimeLogEditorState
                if ((current as? Ready)?.saveStatus is CompletedEvent) {
                    TransitionResult(current, status = CommandStatus.Completed)
                } else when (command) {
                    is SubmitRequestedEvent -> timeLog(command)
                    else -> if ((current as? Ready)?.saveStatus is SavingState3) {
                        TransitionResult(current, status = CommandStatus.SaveInProgress)
                    } else if (command is Marker) {
                        EditCommandReducer.reduce(current, command)
                    } else {
                        TransitionResult(current, status = CommandStatus.InvalidCommand)
                    }
                }
            }
        }
        // The state and its correlation are stored in the same critical section, so
        // commitCorrelation can never see a correlation whose state is not yet visible.
        content = result.state
        result.correlation?.let { (registry as LinkedHashSet<SaveCorrelation>).add(it) }
        result
    }

    /**
     * Works in three phases: check under the lock, call the repository outside the lock, re-check
     * under the lock. The remove makes each correlation commit at most once, so a repeated call
     * finds it gone and gets StaleCorrelation.
     */
    suspend fun commitCorrelation(correlation: SaveCorrelation): TransitionResult {
        val shouldCommit = synchronized(monitor!!) {
            (registry as LinkedHashSet<SaveCorrelation>).remove(correlation) &&
                matchesCorrelation(correlation, content as TimeLogEditorState)
        }
        if (!shouldCommit) {
            return synchronized(monitor!!) {
                TransitionResult(content as TimeLogEditorState, status = CommandStatus.StaleCorrelation)
            }
        }
        // Commands may run between the check and the repository result, so each branch
        // re-validates the generation before writing.
        return when (correlation) {
            is PendingCommit -> {
                // Loaded outside the monitor, so dispatch is not held up while the baseline is
                // fetched.
                val loaded = (source as TimerLogEditorRepository)
                    .loadBaseline(correlation.launch, correlation.environment)
                synchronized(monitor!!) {
                    val current = content as TimeLogEditorState
                    val pending = current as? LoadingState6
                    // The baseline is applied only if the editor is still loading the same
                    // generation; otherwise it is discarded as stale.
                    if (pending != null && pending.generation == correlation.generation) {
                        // Every baseline outcome except BaselineLoaded becomes a FailedState
                        // carrying the matching error code.
                        val result = when (loaded) {
                            is BaselineLoaded -> startSaveEdit(pending, loaded.baseline)
                            BaselineSessionUnavailable -> failWith(pending, SaveErrorCode.SessionUnavailable)
                            BaselineSessionChanged -> failWith(pending, SaveErrorCode.SessionChanged)
                            BaselineTaskNotFound -> failWith(pending, SaveErrorCode.TaskNotFound)
                            BaselineTaskOwnedByAnotherUser -> failWith(pending, SaveErrorCode.TaskOwnedByAnotherUser)
                            BaselineTimerLogNotFound -> failWith(pending, SaveErrorCode.TimerLogNotFound)
                            BaselineTimerLogDeleted -> failWith(pending, SaveErrorCode.TimerLogDeleted)
                            BaselineTimerLogOwnedByAnotherUser -> failWith(pending, SaveErrorCode.TimerLogOwnedByAnotherUser)
                            BaselineTimerLogTaskMismatch -> failWith(pending, SaveErrorCode.TimerLogTaskMismatch)
                            BaselinePersistenceFailure -> failWith(pending, SaveErrorCode.PersistenceFailure)
                        }
                        // Same commit pattern as dispatch, so any follow-up correlation becomes
                        // committable.
                        content = result.state
                        result.correlation?.let { (registry as LinkedHashSet<SaveCorrelation>).add(it) }
                        result
                    } else {
                        TransitionResult(current, status = CommandStatus.StaleCorrelation)
                    }
                }
            }

            is PendingSaveCorrelation -> {
                val outcome = (source as TimerLogEditorRepository).save(correlation.plan)
                synchronized(monitor!!) {
                    val current = content as TimeLogEditorState
                    val ready = current as? Ready
                    val saving = ready?.saveStatus as? SavingState3
                    // Both the generation and the correlation id held by the current saving status
                    // must match; a save superseded by another submit is dropped.
                    if (ready != null && ready.generation == correlation.generation &&
                        saving?.correlationId == correlation.correlationId
                    ) {
                        val result = when (outcome) {
                            // Success marks the editor completed with this correlation id and
                            // emits the close effect. From then on dispatch answers every command
                            // with Completed.
                            SavedOutcome -> TransitionResult(
                                Ready.copy(ready, null, CompletedEvent(correlation.correlationId), null, null, null, 456),
                                effects = listOf(TimerLogClose.INSTANCE),
                            )

                            // Each failure returns to SaveIdle with a mapped error kind, so the
                            // user can submit again. Only UnresolvedCommitFailure emits the
                            // unresolved effect instead of the generic failure effect.
                            SessionUnavailableFailure,
                            SessionChangedFailure,
                            TaskNotFoundFailure,
                            TaskOwnedByOtherFailure,
                            TimerLogNotFoundFailure,
                            TimerLogDeletedFailure,
                            TimerLogOwnedByOtherFailure,
                            TimerLogTaskMismatchFailure,
                            TotalSecondsTooSmallFailure,
                            PersistenceFailureCause,
                            PlanPersistenceFailureCause,
                            UnresolvedCommitFailure -> TransitionResult(
                                Ready.copy(ready, null, SaveIdle.INSTANCE, null, null, toErrorKind(outcome), 200),
                                effects = listOf(
                                    if (outcome == UnresolvedCommitFailure) TimerLogSaveUnresolved.INSTANCE else TimerLogFailed.INSTANCE,
                                ),
                            )
                        }
                        content = result.state
                        result.correlation?.let { (registry as LinkedHashSet<SaveCorrelation>).add(it) }
                        result
                    } else {
                        TransitionResult(content as TimeLogEditorState, status = CommandStatus.StaleCorrelation)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Validates the baseline against the launch target, then seeds the draft. A task mismatch,
         * or a create/edit operation or time-log id mismatch, counts as TimerLogNotFound, and a
         * session user differing from the baseline user counts as SessionUnavailable.
         */
        fun startSaveEdit(
            pending: LoadingState6,
            baseline: TimerLogEditorBaseline,
        ): TransitionResult {
            val launch = pending.launch
            if (baseline.taskId != launch.taskId) {
                return failWith(pending, SaveErrorCode.TimerLogNotFound)
            }
            when (launch) {
                is CreateTarget -> if (
                    baseline.operation != EditMode2.Create ||
                    baseline.timeLogId != null
                ) return failWith(pending, SaveErrorCode.TimerLogNotFound)

                is EditTarget -> if (
                    baseline.operation != EditMode2.Edit ||
                    baseline.timeLogId != launch.timeLogId
                ) return failWith(pending, SaveErrorCode.TimerLogNotFound)
            }

            if (baseline.sessionIdentity.userId != baseline.userId) {
                return failWith(pending, SaveErrorCode.SessionUnavailable)
            }

            // Example: totalSeconds 5,430 gives hours 1; the remainder 1,830 seconds is 30.5
            // minutes, rounded up to 31. The end is start plus 5,430,000 ms with exact arithmetic.
            // Any exception, overflow included, becomes PersistenceFailure through the non-local
            // return from getOrElse.
            val draft = runCatching {
                val hours = baseline.totalSeconds / 3_600
                val minutes = ceil((baseline.totalSeconds % 3_600) / 60.0).toInt()
                val endMillis = Math.addExact(
                    baseline.startMillis,
                    Math.multiplyExact(baseline.totalSeconds.toLong(), 1_000L),
                )
                TimerLogDraft(
                    hours.toString(),
                    minutes.toString(),
                    TimeMarker.End,
                    endMillis,
                    false,
                )
            }.getOrElse {
                return failWith(pending, SaveErrorCode.PersistenceFailure)
            }

            // A fresh Ready keeps the pending generation and starts with an idle save status.
            return TransitionResult(
                Ready(
                    launch,
                    pending.environment,
                    baseline,
                    draft,
                    pending.generation,
                    SaveIdle.INSTANCE,
                    null,
                    null,
                    null,
                ),
            )
        }

        /**
         * Keeps launch, environment and generation, so retryLoad can rebuild a loading state from
         * the failure.
         */
        fun failWith(
            pending: LoadingState6,
            errorCode: SaveErrorCode,
        ): TransitionResult = TransitionResult(
            FailedState(
                launch = pending.launch,
                environment = pending.environment,
                saveErrorCode = errorCode,
                generation = pending.generation,
            ),
            effects = listOf(TimerLogFailed.INSTANCE),
        )

        /**
         * One-to-one mapping of failure outcomes. SavedOutcome throws IllegalStateException, and
         * commitCorrelation calls this only from its failure branch.
         */
        fun toErrorKind(failure: SessionFailure): SessionErrorKind = when (failure) {
            SessionUnavailableFailure -> SessionErrorKind.SessionUnavailable
            SessionChangedFailure -> SessionErrorKind.SessionChanged
            TaskNotFoundFailure -> SessionErrorKind.TaskNotFound
            TaskOwnedByOtherFailure -> SessionErrorKind.TaskOwnedByAnotherUser
            TimerLogNotFoundFailure -> SessionErrorKind.TimerLogNotFound
            TimerLogDeletedFailure -> SessionErrorKind.TimerLogDeleted
            TimerLogOwnedByOtherFailure -> SessionErrorKind.TimerLogOwnedByAnotherUser
            TimerLogTaskMismatchFailure -> SessionErrorKind.TimerLogTaskMismatch
            TotalSecondsTooSmallFailure -> SessionErrorKind.TotalSecondsLessThan10
            PersistenceFailureCause -> SessionErrorKind.PersistenceFailure
            PlanPersistenceFailureCause -> SessionErrorKind.PlanPersistenceFailure
            UnresolvedCommitFailure -> SessionErrorKind.UnresolvedCommit
            SavedOutcome -> error("Saved is not a failure")
        }

        /**
         * Same checks that commitCorrelation repeats after its repository call: a save needs a
         * Ready with matching generation and saving correlation id, and a load needs a
         * LoadingState6 of matching generation.
         */
        fun matchesCorrelation(correlation: SaveCorrelation, state: TimeLogEditorState): Boolean =
            when (correlation) {
                is PendingSaveCorrelation -> {
                    val current = state as? Ready ?: return false
                    val saving = current.saveStatus as? SavingState3
                    current.generation == correlation.generation &&
                        saving?.correlationId == correlation.correlationId
                }

                is PendingCommit -> {
                    state is LoadingState6 && state.generation == correlation.generation
                }
            }

        /**
         * Status for a command that does not fit the current state; any state outside the four
         * listed throws.
         */
        fun stateKind(state: TimeLogEditorState): CommandStatus = when (state) {
            UninitializedState -> CommandStatus.NotInitialized
            is LoadingState6 -> CommandStatus.Loading
            is FailedState -> CommandStatus.LoadFailed
            is Ready -> CommandStatus.InvalidCommand
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Allowed only from UninitializedState. Called from dispatch, which holds the monitor while
     * counter is incremented and the returned PendingCommit is registered.
     */
    fun initialize(command: StartCommand): TransitionResult {
        val current = content as TimeLogEditorState
        if (current !is UninitializedState) {
            return TransitionResult(current, status = CommandStatus.AlreadyInitialized)
        }
        val generation = ++counter
        val pendingState = LoadingState6(
            generation,
            command.environment,
            command.launch,
        )
        return TransitionResult(
            pendingState,
            PendingCommit(pendingState.generation, pendingState.environment, pendingState.launch),
        )
    }

    /**
     * Duplicates collapse to one entry per action. Each new entry is owned by the current source
     * and replaces any previous entry, so runLocked rejects older entries for these actions.
     */
    fun registerActions(list: List<DateAlarmRecord>): DispatchSnapshot =
        synchronized(monitor!!) {
            counter += 1L
            val entries = list.distinct().associateWith { LockedEntry(it, source) }
            (content as LinkedHashMap<DateAlarmRecord, Any>).putAll(entries)
            DispatchSnapshot(entries)
        }

    /**
     * Allowed only from FailedState; any other state is answered with its stateKind status. A new
     * generation makes results from the failed attempt stale.
     */
    fun retryLoad(): TransitionResult {
        val current = content as TimeLogEditorState
        val failed = current as? FailedState ?: return TransitionResult(
            current,
            status = stateKind(current),
        )
        val pendingState = LoadingState6(
            ++counter,
            failed.environment,
            failed.launch,
        )
        return TransitionResult(
            pendingState,
            PendingCommit(pendingState.generation, pendingState.environment, pendingState.launch),
        )
    }

    /**
     * Requires Ready with an idle save status. Create uses frozenCreateSaveFacts when present and
     * otherwise the command's facts; edit always uses the command's facts.
     */
    fun timeLog(command: SubmitRequestedEvent): TransitionResult {
        val invalidInput = CalcError.InvalidEpoch
        val current = content as TimeLogEditorState
        val ready = current as? Ready
            ?: return TransitionResult(current, status = stateKind(current))
        val mode = ready.launch
        if (ready.saveStatus != SaveIdle.INSTANCE) return TransitionResult(ready, status = CommandStatus.SaveInProgress)
        val isCreate = mode is CreateTarget
        val saveFacts = when (mode) {
            is CreateTarget -> ready.frozenCreateSaveFacts ?: command.saveFacts
            is EditTarget -> command.saveFacts
            else -> throw NoWhenBranchMatchedException()
        }

        val currentDraft = ready.draft
        val comDraft = ready.baseline
        val operation = comDraft.operation
        // The identity is usable only when it belongs to the baseline's user; otherwise the
        // candidate becomes SessionIdentityUnavailable.
        val sessionIdentity: SessionIdentity? = comDraft.sessionIdentity
            .takeIf { it.userId == comDraft.userId }
        val candidate = sessionIdentity
            ?.let { identity ->
                // A draft whose duration cannot be parsed is reported as an overflow.
                val draftDuration = Dispatch.toLoopDuration(currentDraft) as? ValidDuration
                    ?: return@let InvalidState(CalcError.ArithmeticOverflow)
                // IllegalArgumentException, which includes a failed requireNotNull, and
                // DateTimeException both map to InvalidEpoch. ArithmeticException maps to
                // ArithmeticOverflow, and any other exception is rethrown.
                runCatching {
                    val totalSeconds = Dispatch.effectiveDuration(comDraft, draftDuration)
                    // Zero or negative durations are rejected before any epoch math.
                    if (totalSeconds <= 0) {
                        return@runCatching InvalidState(CalcError.InvalidDuration)
                    }
                    val startMillis =
                        Dispatch.toEpochSecond(currentDraft, totalSeconds)
                    // End instant, for example start 1,000,000 ms with 90 s gives 1,090,000 ms.
                    // Overflow raises ArithmeticException.
                    val addExact = Math.addExact(
                        startMillis,
                        Math.multiplyExact(totalSeconds.toLong(), 1_000L),
                    )
                    // Create takes the id from the save facts, while edit requires the baseline's
                    // own id.
                    val targetTimeLogId = when (operation) {
                        EditMode2.Create -> saveFacts.timeLogId
                        EditMode2.Edit -> requireNotNull(comDraft.timeLogId)
                    }
                    val createdAtMillis = when (operation) {
                        EditMode2.Create -> saveFacts.createdAtMillis
                        EditMode2.Edit -> requireNotNull(comDraft.createdAtMillis).toLong()
                    }
                    // The log date is the local date of the start instant in the editor's zone.
                    val date = Instant.ofEpochMilli(startMillis)
                        .atZone(ready.environment.zoneId)
                        .toLocalDate()
                    ValidPlan(
                        TimerLogEditorSavePlan(
                            operation,
                            identity,
                            targetTimeLogId,
                            comDraft.taskId,
                            createdAtMillis,
                            date,
                            startMillis,
                            addExact,
                            totalSeconds,
                        ),
                    )
                }.getOrElse { cause ->
                    InvalidState(
                        when (cause) {
                            is IllegalArgumentException -> invalidInput
                            is DateTimeException -> CalcError.InvalidEpoch
                            is ArithmeticException -> CalcError.ArithmeticOverflow
                            else -> throw cause
                        },
                    )
                }
            } ?: InvalidState(CalcError.SessionIdentityUnavailable)

        // Every invalid candidate collapses to InvalidInput; the specific CalcError is not
        // reported.
        val plan = candidate as? ValidPlan ?: return TransitionResult(ready, status = CommandStatus.InvalidInput)

        // Enters the saving status under the submit's correlation id, passing the chosen save
        // facts for create and null for edit.
        val nextState = Ready.copy(
            ready, null,
            SavingState3(command.correlationId),
            null,
            if (isCreate) saveFacts else null,
            null, 8,
        )

        // The correlation is bound to the current generation and carries the computed plan for
        // commitCorrelation to save.
        return TransitionResult(
            nextState,
            PendingSaveCorrelation(command.correlationId, ready.generation, plan.plan),
        )
    }

    /**
     * Unlike runLocked, this path performs no ownership check. Mapping the action to a fresh
     * object under the monitor makes every outstanding entry for that action stale. getValue
     * throws when the action has no mutex.
     */
    suspend fun <T> runAction(action: DateAlarmRecord, block: suspend () -> T): T {
        val mutex = (registry as LinkedHashMap<DateAlarmRecord, Mutex>).getValue(action)
        return mutex.withLock {
            synchronized(monitor!!) {
                counter += 1L
                (content as LinkedHashMap<DateAlarmRecord, Any>)[action] = Any()
            }
            // Runs outside the monitor but inside the mutex, so block may suspend.
            block()
        }
    }

    /**
     * The batch accepts a record only if it is the first or falls in the same hour bucket as the
     * first record. For example, 3,600,000 and 7,199,999 ms are both hour 1, but 7,200,000 is hour
     * 2. A false result does not always mean rejection: the record that brings the batch to its
     * count limit is stored and still returns false.
     */
    fun shouldRecord(recordKey: Long, record: Record): Boolean {
        if ((content as ArrayList<Record>?) == null) {
            content = ArrayList<Record>()
        }
        if ((monitor as ArrayList<Long>?) == null) {
            monitor = ArrayList<Long>()
        }

        val records = content as ArrayList<Record>
        // Only records from the same hour as the first batched record are accepted.
        if (records.isEmpty() || (records[0].timestamp / 1000L / 60L
                / 60L == record.timestamp / 1000L / 60L / 60L)
        ) {
            // Example: counter 900, duration 200, limit 1,000 gives 1,100, which is over the
            // limit, so the record is refused and nothing changes. A negative configured limit is
            // clamped to 0.
            val totalTime = counter + record.duration
            val tracker = registry as CrashAnalyticsTracker
            // When oversized first records are allowed, the total limit is skipped for an empty
            // batch, so a single large record can open a batch.
            if (tracker.config().isEnabled(null, ConfigKeys.allowOversizedFirstRecord)) {
                if (records.isNotEmpty()) {
                    tracker.config()
                    if (totalTime >= max(0, ConfigKeys.maxBatchTotal.get(null) as Int)) {
                        return false
                    }
                }
            } else {
                tracker.config()
                if (totalTime >= max(0, ConfigKeys.maxBatchTotal.get(null) as Int)) {
                    return false
                }
            }
            // The total, record and key change only after the limit check passes, which keeps the
            // three in step.
            counter = totalTime
            records.add(record)
            (monitor as ArrayList<Long>).add(recordKey)

            // The count limit is looked up with the scope's id, or null when there is no scope,
            // and is never taken below 1.
            val scope = source as CoroutineScope?
            if (records.size < max(
                    1,
                    tracker.config().getInt(scope?.scopeId(), ConfigKeys.maxBatchCount)
                )
            ) {
                return true
            }
        }

        // Reached for a record outside the batch hour, or after the batch reached its count limit.
        return false
    }

    /**
     * checkReady runs before any edit. The two keys held in monitor and content are removed and
     * the current time is stored under the source key. apply updates the in-memory preferences at
     * once and writes to disk asynchronously.
     */
    fun clearStored() {
        val store = registry as PreferenceBackedStore
        store.checkReady()

        val currentTimeMillis = System.currentTimeMillis()
        val editor: SharedPreferences.Editor = store.preferences().edit()
        editor.remove(monitor as String)
        editor.remove(content as String)
        editor.putLong(source as String, currentTimeMillis)
        editor.apply()
    }

    // The session record's fields (AndroidUtils.createSessionRecord and computeChecksum).
    @JvmField
    var id: Any? = null

    @JvmField
    var tag: Any? = null

    @JvmField
    var uuid: Any? = null

    @JvmField
    var payload: Any? = null

    @JvmField
    var timestamp: Long = 0L
}
