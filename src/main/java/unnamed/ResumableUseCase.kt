/*
 * Packs up to five untyped arguments with a case number and, when invoked as a suspend lambda,
 * casts those slots back to concrete types and runs one of ten use-case bodies. Each secondary
 * constructor fixes which slot each parameter lands in, and each body reads its arguments back
 * from those slots, so changing a constructor's mapping without its body breaks the casts at run
 * time. The bodies cover a profiling dialog request, session and reminder scheduling, recorded
 * commands that answer repeats from a stored outcome, daily goal entries, usage counters and goal
 * review status. No state is kept between invocations beyond the captured slots and the objects
 * they reference.
 */
package unnamed

import androidx.room.util.performSuspending
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import unnamed.ReminderSyncOutcome as SyncOutcome
import unnamed.SessionStartCoordinator as SessionCoordinator
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspendable task that runs one of several use-case bodies, chosen by [caseId],
 * over the values captured at construction. The meaning of each captured slot
 * depends on [caseId].
 */
@Suppress("UNCHECKED_CAST")
class ResumableUseCase private constructor(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
) : suspend () -> Any? {

    /**
     * Case 6 slots: holder first, counter second, kind third, key fourth, tier fifth, matching the
     * casts in bumpUsageCount.
     */
    constructor(counter: UsageCounter, key: String, kind: UsageKind, holder: LevelHolder, tier: UsageTier) :
        this(6, holder, counter, kind, key, tier)

    /**
     * Case 5 uses only the fourth and fifth slots; the first three stay null.
     */
    constructor(request: DailyEntryRequest, recorder: DailyEntryRecorder) :
        this(5, null, null, null, request, recorder)

    /**
     * Case 3 slots: executor first, request fourth, verify callback fifth, as read by
     * applyPendingEffects.
     */
    constructor(executor: RecordedCommandExecutor, request: CommandRequest, verify: Function2<*, *, *>) :
        this(3, executor, null, null, request, verify)

    /**
     * Puts second in the first slot, first in the second and the request in the third;
     * bindTimerSave and fetchReviewStatus both read the request from the third slot.
     */
    constructor(first: Any?, request: CommandRequest, second: Any?, third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, second, first, request, third, fourth)

    /**
     * The identity always goes to the first slot and the remaining arguments shift one slot right,
     * the layout read by cases 0, 1, 4 and 8.
     */
    constructor(first: Any?, identity: SessionIdentity, second: Any?, third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, identity, first, second, third, fourth)

    /** The form the Java callers use; the completion is not known yet when the block is built. */
    constructor(first: Any?, identity: SessionIdentity, second: Any?, third: Any?, fourth: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(caseId, identity, first, second, third, fourth)

    /**
     * Leaves the second slot null and puts first in the third slot and second in the first, so
     * resolveReceipt finds the executor in the third slot and the request in the first.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, second, null, first, third, fourth)

    /**
     * Runs a review-status update in the runner's transaction: an updated review is applied; one
     * left unchanged (its stored row no longer matches the target) is denied.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun GoalEditApplier.BlockRunner.run(block: UpdateReviewStatusBlock): ReviewUpdateResult {
        // Bridges the continuation-passing two-argument run into a suspend call: the member either
        // returns a value at once or suspends and later resumes this continuation.
        val status = suspendCoroutineUninterceptedOrReturn<Any?> { run(block, it as Continuation<Any?>) }
        // Any status other than ReviewStatusUpdated, including an unchanged row, is reported as
        // denied.
        return if (status == ReviewStatusUpdated) ReviewUpdateApplied else ReviewUpdateDenied
    }

    /** The reviewed period a review-status record keeps: the review's status id. */
    private fun GoalReviewStatusTarget.period(): Any? = statusId

    /** The timer phase a reminder is scheduled for: the state's status. */
    private fun toPhase(state: TimerState): TimerStatus? = state.status

    /** Starts a session through the coordinator that decided it. */
    private suspend fun startSession(coordinator: SessionCoordinator, options: StartOptions, listener: StartListener): SessionStartResult =
        coordinator.start(options, listener)

    /**
     * Any case number outside 0 to 8 falls through to fetchReviewStatus; bodies that return
     * nothing yield Unit.
     */
    override suspend fun invoke(): Any? = when (caseId) {
        0 -> dialogRequest()
        1 -> launchSession()
        2 -> resolveReceipt()
        3 -> applyPendingEffects()
        4 -> syncReminders()
        5 -> recordDailyTotal()
        6 -> bumpUsageCount()
        7 -> bindTimerSave()
        8 -> resolveSessionRequest()
        else -> fetchReviewStatus()
    }

    private suspend fun dialogRequest() {
        val dialog = thirdArg as ProfilingDialogFragment
        val identity = firstArg as SessionIdentity
        val dialogId = fourthArg as String
        val requestId = fifthArg as String
        try {
            val result: ManualRequestResult = dialog.getEntryPoint().dialogService.submit(identity)
            // The dialog's unavailable flag reflects only this request's result and is set before
            // the trace event and the rebind.
            dialog.unavailable = result == ManualRequestUnavailable
            SyncTrace.event(
                "dialog.request_completed",
                "dialogId" to dialogId,
                "requestId" to requestId,
                "result" to result.javaClass.simpleName,
                "runId" to (result as? ManualRequestAccepted)?.runId?.let { SyncTrace.redactRunId(it) },
            )
            // Cleared before rebinding so the freshly loaded state is bound with no repair marked
            // as running.
            dialog.repairInProgress = false
            ProfilingDialogFragment.bindState(dialog, dialog.getEntryPoint().dialogService.loadState(identity))
        } catch (e: CancellationException) {
            // Cancellation is caught ahead of Throwable so it is traced as cancelled rather than
            // as a failure, and is rethrown so the coroutine still ends as cancelled.
            SyncTrace.event("dialog.request_cancelled", "requestId" to requestId)
            throw e
        } catch (e: Throwable) {
            SyncTrace.failure("dialog.request_failed", e, "requestId" to requestId)
            throw e
        } finally {
            // Also runs on cancellation or failure, so the dialog never keeps the in-progress flag
            // after this request ends.
            dialog.repairInProgress = false
        }
    }

    private suspend fun launchSession() {
        val controller = secondArg as NotificationEffectsCoordinator
        val identity = firstArg as SessionIdentity
        val applier = controller.resolverProvider()
        // The continuation carries the list, week-start snapshot, identity and refresh reason into
        // the resolver's callback.
        val outcome = applier.resolveSession(
            identity,
            DispatchNotificationContinuation(
                controller,
                thirdArg as List<*>,
                fourthArg as WeekStartSnapshot,
                identity,
                fifthArg as RefreshReason,
                null,
            ),
        )
        // Only a Failed outcome reports a schedule failure; every other outcome is ignored here.
        if (outcome == ApplyOutcome.Failed) {
            controller.onDailyScheduleFailed()
        }
    }

    private suspend fun resolveReceipt(): Any {
        val executor = thirdArg as RecordedCommandExecutor
        val request = firstArg as CommandRequest
        val decode = fourthArg as (CommandPayload) -> Any?
        val execute = fifthArg as suspend () -> CommandOutcome
        val records = executor.records
        // A stored record answers the request without running the command again; the second
        // ReceiptResult flag is false for a replay and true for a fresh run.
        return when (val lookup = records.find(request)) {
            is RecordFound -> {
                val value = decode(lookup.record.payload)
                // A record whose payload decodes to null gives NoResult instead of a receipt.
                if (value != null) ReceiptResult(value, false) else NoResult
            }
            // A pending record also gives NoResult and does not start a second execution.
            RecordPending -> NoResult
            RecordMissing -> {
                // A failed command throws and writes no record, so a retry of the same request
                // runs the command again.
                when (val outcome = execute()) {
                    is CommandFailed -> throw CommandException(CommandError(outcome.error))
                    is CommandSucceeded -> {
                        // Remember the outcome so that a repeated request is answered from the record
                        val record = CommandRecord(request, outcome.payload)
                        val dao = records.dao
                        val entity = toRecordEntity(record, records.clock().toEpochMilli())
                        // Room runs the write on a writable connection inside a transaction before
                        // the fresh result is returned.
                        performSuspending<Any?>(dao.db, false, true, RecordWriteBlock(dao, entity, 1))
                        ReceiptResult(outcome.value, true)
                    }
                }
            }
        }
    }

    private suspend fun applyPendingEffects(): Boolean {
        val executor = firstArg as RecordedCommandExecutor
        val request = fourthArg as CommandRequest
        // Without a found record holding a PendingEffectsPayload there is nothing to revert, so
        // the result is false.
        val record = (executor.records.find(request) as? RecordFound)?.record ?: return false
        val pending = record.payload as? PendingEffectsPayload ?: return false
        if (pending.effects.isEmpty()) {
            // An empty effect list counts as done without verifying or opening a transaction.
            return true
        }
        return try {
            // Verification has 1000 ms; a timeout gives null, and because of the && the revert
            // transaction runs only when verification returned exactly true.
            val verified = withTimeoutOrNull(1000L, PendingEffectsCheck(pending, fifthArg as Function2<*, *, *>, null))
            verified == true &&
                executor.transactionRunner.withTransaction(RevertCommandBlock(executor, record, pending, null, 1)) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from verification or the revert becomes false instead of
            // propagating.
            false
        }
    }

    private suspend fun syncReminders(): Boolean {
        val origin = fifthArg as RefreshReason
        val sources = thirdArg as ReminderSources
        val identity = firstArg as SessionIdentity
        val timer = fourthArg as TimerCoordinator
        val reminders = sources.loadReminders(identity.userId)
        val state: TimerState = timer.engine.stateFor(identity)
        val value = timer.store().state.value
        // The filter compares the store's phase with the timer status rather than each entry, so
        // either every reminder entry is kept or none is.
        val entries = value.entries.filterIsInstance<TimerReminderEntry>()
            .filter { value.phase == toPhase(state) }
            .toSet()
        val scheduler = timer.reminderScheduler.value
        // The timer state is applied on the scheduler's own dispatcher.
        val synced = withContext(
            scheduler.dispatcher,
            ApplyTimerStateBlock(origin, state, entries, scheduler, identity, null),
        )
        // Reminders are published only after the timer state applied; otherwise publishing is
        // skipped and counted as failed.
        val outcome = if (synced == SyncOutcome.Applied) {
            timer.notifier.value.publish(reminders, sources.scheduleContext(), identity, origin)
        } else {
            ApplyOutcome.Failed
        }
        return outcome == ApplyOutcome.Applied && synced == SyncOutcome.Applied
    }

    private suspend fun recordDailyTotal(): Any {
        val request = fourthArg as DailyEntryRequest
        val recorder = fifthArg as DailyEntryRecorder
        val goalId = request.goalId
        val date = request.date
        val goal: Goal = recorder.goals.find(goalId) ?: return GoalMissing
        val entries = recorder.entries.entriesFor(goalId)
        // At most one entry per goal and date: any existing entry on the date stops the insert.
        if (entries.any { it.isOn(date) }) {
            return EntryAlreadyRecorded
        }
        recorder.entries.dao.insert(
            DailyEntryEntity(goal.userId, request.sourceId, goalId, request.amount, -1, null, null, date, null, 0, null),
        )
        return EntryRecorded
    }

    private suspend fun bumpUsageCount() {
        val tier = fifthArg as UsageTier
        val holder = firstArg as LevelHolder
        val kind = thirdArg as UsageKind
        val counter = secondArg as UsageCounter
        val key = fourthArg as String
        // Room reads with a read-only connection outside a transaction; a missing row counts as
        // zero.
        val current = performSuspending<Any?>(counter.dao.db, true, false, UsageCountQuery(key, 9, kind.name)) as UsageCountEntity?
        var count = (current?.count ?: 0).coerceIn(0, 100) + 1
        if (count > 100) {
            count = 100
        }
        // The new level goes both onto the caller's holder and into the upserted row.
        holder.level = counter.levelPolicy.levelFor(count, tier)
        counter.dao.upsert(
            UsageCountEntity(key, kind.name, count, holder.level, counter.clock(), tier.name),
        )
    }

    private suspend fun bindTimerSave(): CommandOutcome {
        val saver = secondArg as SaveTimerLogUseCase
        val request = thirdArg as CommandRequest
        val result = saver.saveTimerLog(
            request.identity,
            firstArg as SaveTimerLogCommand,
            fourthArg as SaveManualTimerLogMode,
            true,
            fifthArg as TaskTimeLog?,
        )
        // Only a Saved result succeeds, with the saved id as the record payload; any other result
        // is passed back inside CommandFailed.
        return if (result is LogSaveResult.Saved) {
            CommandSucceeded(result, SavedTimerLogPayload(result.id))
        } else {
            CommandFailed(result)
        }
    }

    private suspend fun resolveSessionRequest(): SessionStartResult {
        val coordinator = secondArg as SessionCoordinator
        val identity = firstArg as SessionIdentity
        // The state read and the decision happen under the coordinator's lock; starting happens
        // after it is released, since a suspend call cannot run inside synchronized.
        val decision = synchronized(coordinator) {
            when (val state = coordinator.currentState()) {
                CoordinatorRecovering -> HaltSession(SessionHalt.Recovery)
                is CoordinatorActive -> SessionCoordinator.decideFor(state.session, identity)
                CoordinatorIdle -> coordinator.decide(identity)
            }
        }
        return when (decision) {
            // The reset callback runs before the session starts, and runs only for this decision.
            ResetAndStart -> {
                (thirdArg as () -> Unit)()
                startSession(coordinator, fourthArg as StartOptions, fifthArg as StartListener)
            }
            StartSession -> startSession(coordinator, fourthArg as StartOptions, fifthArg as StartListener)
            KeepSession -> SessionKept
            DeferSession -> SessionDeferred
            is HaltSession -> SessionHalted(decision.reason)
        }
    }

    private suspend fun fetchReviewStatus(): CommandOutcome {
        val target = secondArg as GoalReviewStatusTarget
        val request = thirdArg as CommandRequest
        // Only the owner of the reviewed goal may change its review status
        val result: ReviewUpdateResult = if (target.ownerUserId != request.identity.userId) {
            ReviewUpdateDenied
        } else {
            val service = (firstArg as GoalReviewStatusUpdater).service
            service.transactionRunner.run(
                UpdateReviewStatusBlock(service, target, fourthArg as String, fifthArg as String, null, 6),
            )
        }
        return when (result) {
            ReviewUpdateApplied -> CommandSucceeded(ReviewStatusUpdated, ReviewStatusPayload(target.goalId, target.period()))
            // A non-owner and an update that left the row unchanged both end as
            // ReviewUpdateForbidden.
            ReviewUpdateDenied -> CommandFailed(ReviewUpdateForbidden)
        }
    }
}
