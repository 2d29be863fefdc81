/*
 * Runs one of six suspend bodies picked by taskKind, each casting payload, source and extra to the
 * types it needs. Kind 0 polls versions every 30 seconds until its job is inactive. Kind 1 and any
 * other unlisted kind load a month or year report and fold the outcome into loadState. Kind 2
 * rechecks a payment session across a fixed list of delays. Kind 3 wraps a block in begin,
 * committed and unconfirmed log events. Kind 4 runs a persist body and reports the outcome to the
 * task tree. Where a body catches failures, it catches cancellation first and rethrows it.
 */
package unnamed

import java.time.Year
import java.time.YearMonth
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.VersionPollOwner as TaskOwner

/**
 * Suspend body shared by several call sites; [taskKind] selects which one runs.
 */
class RetryingTaskCoroutine(
    private val taskKind: Int,
    private val delayMillis: Long,
    private val payload: Any?,
    private val source: Any?,
    private val extra: Any?
) {

    suspend fun run(): Any? =
        when (taskKind) {
            0 -> runPolling()
            1 -> runMonth()
            2 -> runStatusChecks()
            3 -> runTransactionLog()
            4 -> runPending()
            else -> runYear()
        }

    private suspend fun runPolling(): Any? {
        val owner = source as TaskOwner
        val phase = extra as String
        var attempt = 0L

        while (true) {
            // Returns once the coroutine's Job is no longer active; if the context holds no Job,
            // the chain yields null and the loop keeps polling.
            coroutineContext[kotlinx.coroutines.Job]?.takeIf { !it.isActive }?.let { return Unit }

            // The tick carries the count before this attempt.
            val state = owner.versionClient
                .fetchVersions(
                    ForegroundTick(phase, attempt)
                )

            // The first fetch sends 0 and the next sends 1; the count is never reset inside this
            // loop.
            attempt += 1

            TaskOwner.applyResults(owner, state as List<*>)

            // Nothing here catches a failure from fetchVersions or applyResults, so such a failure
            // ends the polling loop.
            delayCoroutine(30_000L)
        }
    }

    private suspend fun runMonth(): Any? {
        // Kinds 1 and 5 take their owner from payload, while the other kinds take it from source.
        val xOwner = payload as MonthlyStatisticsViewModel
        val resources = xOwner.reportState
        val delayMillis = delayMillis

        try {
            // Following suspendCoroutineUninterceptedOrReturn, runInContext returns either the
            // result itself or the suspension marker, and in the second case the coroutine resumes
            // later with the result.
            val payload = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> RelaxUtils.runInContext(xOwner.dispatcher, ResumableTask(xOwner,
                source as YearMonth,
                (extra as List<*>),
                null,
                24), cont)
            }

            // The SnapshotAction packs the entry count, delayMillis and the loaded view state for
            // applyChange.
            val delta =
                WidgetCalendarUtils
                    .countEntries(payload as CalendarViewState)
                    .let { count ->
                        SnapshotAction(count, delayMillis, payload)
                    }
            val update = applyChange(xOwner.loadState, delta)

            // An event that leaves the state unchanged is not published to reportState.
            if (!update.accepted) return Unit

            // loadState is assigned before setValue, so the published value is the newly accepted
            // state.
            xOwner.loadState = update.state
            resources.setValue(xOwner.loadState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any non-cancellation failure in the try, including one from applyChange or setValue,
            // is folded in as a GenerationAction and goes through the same accept check.
            val update = applyChange(xOwner.loadState, GenerationAction(delayMillis))
            if (!update.accepted) return Unit

            xOwner.loadState = update.state
            resources.setValue(xOwner.loadState)
        }

        return Unit
    }

    private suspend fun runStatusChecks(): Any? {
        val manager = source as PaymentSessionManager
        val effect = extra as VerifyEffect

        // One check per delay: it stops once the current plan is available with a userSub;
        // otherwise it waits that delay and stops early if checkAttempt returns false.
        for (backoffMs in PaymentSessionManager.RETRY_DELAY_MS) {
            val session = manager.subscriptions.getCurrentPlanValue()
            if (session?.available == true && session.userSub != null) return Unit

            delayCoroutine(backoffMs)

            if (!manager.checkAttempt(effect)) return Unit
        }
        // Running out of delays also returns Unit, the same as the other exits.
        return Unit
    }

    private suspend fun runTransactionLog(): Any? {
        val kind = (extra as String)
        // This start time feeds elapsedMillis for the elapsedMs field of the committed event.
        val startedAt = System.nanoTime()

        SyncDiagnostics.logEvent("transaction.begin", ObjectPair("kind", kind))

        try {
            val response = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (payload as ResultMapper).invoke(cont) }

            val pp = (source as DiagnosticContext)
            // The inner try keeps a failure in building or logging the committed event away from
            // the outer catch, so the response is still returned and not logged as unconfirmed.
            try {
                val entries =
                    ArrayList<ObjectPair>()
                entries += ObjectPair("kind", kind)
                entries += ObjectPair("commitConfirmed", true)
                entries += ObjectPair("elapsedMs", SyncDiagnostics.elapsedMillis(startedAt))

                (pp.counters as Map<*, *>).entries
                    .sortedWith(ObjectPool(25))
                    .forEach { (k, v) ->
                        entries += ObjectPair(k, (v as AtomicInteger).get())
                    }

                // The event lists kind, commitConfirmed and elapsedMs first, then one pair per
                // counter in comparator order, with each value read from its AtomicInteger at this
                // moment.
                SyncDiagnostics.logEvent("transaction.committed", *entries.toTypedArray())
            } catch (e: Throwable) {
                // Failures while tracing the commit are ignored.
            }

            return response
        } catch (e: CancellationException) {
            // Cancellation and other failures log the same unconfirmed event, told apart by the
            // cancelled flag, and then rethrow the original exception.
            SyncDiagnostics.logEvent("transaction.unconfirmed",
                ObjectPair("kind", kind),
                ObjectPair("cancelled", true),
                ObjectPair("errorClass", e.javaClass.name)
            )
            throw e
        } catch (e: Throwable) {
            SyncDiagnostics.logEvent("transaction.unconfirmed",
                ObjectPair("kind", kind),
                ObjectPair("cancelled", false),
                ObjectPair("errorClass", e.javaClass.name)
            )
            throw e
        }
    }

    private suspend fun runPending(): Any? {
        val s = extra as String
        val c = delayMillis
        val a2 = source as TaskTreeViewModel

        try {
            (payload as suspend () -> Any?).invoke()

            // Success reports PersistSucceeded; any failure other than cancellation reports a new
            // PersistFailed instead.
            TaskTreeViewModel.processPendingResult(
                a2, c, s, PersistSucceeded
            )

            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Reported as an error result below.
        }

        // This is also reached when processPendingResult throws on the success path.
        TaskTreeViewModel.processPendingResult(
            a2, c, s, PersistFailed()
        )

        return Unit
    }

    /**
     * Follows runMonth for a Year: the same accept, store, then publish order and the same
     * GenerationAction fallback, with only the task, the count helper and the trailing argument
     * differing.
     */
    private suspend fun runYear(): Any? {
        val xOwner = payload as YearlyReportViewModel
        val resources = xOwner.reportState
        val delayMillis = delayMillis

        try {
            val payload = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> RelaxUtils.runInContext(xOwner.dispatcher, MultiCaseSuspendLambda(xOwner,
                source as Year,
                (extra as List<*>),
                null,
                20), cont)
            }

            val delta =
                CalendarUtils
                    .countItems(payload as YearlyUiState)
                    .let { count ->
                        SnapshotAction(count, delayMillis, payload)
                    }
            val update = applyChange(xOwner.loadState, delta)

            if (!update.accepted) return Unit

            xOwner.loadState = update.state
            resources.setValue(xOwner.loadState)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val update = applyChange(xOwner.loadState, GenerationAction(delayMillis))
            if (!update.accepted) return Unit

            xOwner.loadState = update.state
            resources.setValue(xOwner.loadState)
        }

        return Unit
    }
}
