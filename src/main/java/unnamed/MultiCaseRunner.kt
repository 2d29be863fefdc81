/*
 * Runs one of several suspend bodies picked by caseIndex, reading captured objects from the six
 * constructor slots and the per-call argument from input. Indexes 0 to 6 each have their own
 * branch, and any other index falls to the last branch. The bodies are: threading a value through
 * a migration list, running a session command and writing its outcome into shared state, restoring
 * notifications and recovery work, moving a reservation, loading and publishing a daily payload,
 * running a guarded block, and refreshing widgets. Every slot is read by unchecked cast, so the
 * slots must hold the types the chosen branch expects or a ClassCastException follows.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.fenlania.relax.Application
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.shared.notification.DailyNotificationScheduler
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Several suspend lambdas sharing one class; [caseIndex] selects which body runs
 * and the captured values sit in the six slots.
 */
class MultiCaseRunner(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) {
    /**
     * Returns the branch result, which is Unit for most branches. Branch 0 returns the transformed
     * value, branch 2 returns the queue's result, and branch 6 and the last branch return sixth.
     * Input means something different per branch: the value to transform, unused, a DayContext, a
     * reservation id, a CoroutineScope, or WeekSettings.
     */
    suspend fun runCase(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Applies every migration that wants to run and remembers its cleanup
                val migrations = fifth as List<oa4<Any?>>
                val cleanUps = sixth as MutableList<Any?>
                // Each entry that passes its a check replaces value with its b result, so later
                // entries see earlier outputs. If no entry passes, input is returned unchanged.
                var value = input
                for (migration in migrations) {
                    if (migration.a(value)) {
                        // The cleanup entry is appended before b runs, so it stays recorded even
                        // if b throws.
                        cleanUps.add(x5(migration, null, 1))
                        val source = migration.e.value as SharedPreferences
                        value = migration.b(ra4(source, migration.f), value)
                    }
                }
                return value
            }

            1 -> {
                val acquired = first as SessionCommandRunner
                val userSession = second as SessionIdentity
                val job = third as Job
                val base = fifth as SessionState
                val outcome = sixth as SessionStatus
                val endOfRun = acquired.running
                val sequencer = acquired.state
                // currentSession is invoked at every check below, so each check reads the session
                // as it is at that moment rather than a snapshot.
                val expectedSession = acquired.currentSession
                val unknown = SessionStatus.Unknown
                val cancelUnknown = SessionStatus.CancelUnknown
                val cancelled = SessionStatus.Cancelling
                try {
                    val repository = acquired.gateway
                    // The key pairs sessionId with generation, so two generations of the same
                    // session are addressed separately.
                    val result = repository.execute(
                        SessionKey(userSession.sessionId, userSession.generation),
                        SessionCommandStep(fourth as SessionCommand, userSession, null, 1),
                    )
                    // Only the session that is still current may write the result back
                    if (expectedSession() == userSession) {
                        sequencer.update { current ->
                            if (result is RemoteSuccess) {
                                // The merge starts from the captured base but keeps the live
                                // isPending flag, so a pending change made during the call is not
                                // lost.
                                acquired.mergeRemoteState(
                                    base.copy(isPending = current.isPending),
                                    result.value,
                                    outcome,
                                )
                            } else {
                                // Failure keeps the cancel intent visible: an outcome of
                                // Cancelling becomes CancelUnknown, and any other outcome becomes
                                // Unknown.
                                current.copy(status = if (outcome == cancelled) cancelUnknown else unknown)
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown untouched so the coroutine still stops; the finally
                    // block still runs.
                    throw e
                } catch (e: Exception) {
                    // Any other exception is reported and gets the same status downgrade as a
                    // non-success result, again only for the unchanged session.
                    acquired.errorHandler.onError(e)
                    if (expectedSession() == userSession) {
                        sequencer.update {
                            it.copy(status = if (outcome == cancelled) cancelUnknown else unknown)
                        }
                    }
                } finally {
                    // The job is cancelled whether the call succeeded, failed or was cancelled.
                    job.cancel(null)
                    // A session that changed meanwhile starts from a fresh state
                    if (expectedSession() != userSession) {
                        // Replaces the whole state, discarding any write made for the old session.
                        sequencer.value = SessionState(identity = expectedSession())
                    }
                    // Cleared last, so by the time running reads false the state reset above has
                    // already happened.
                    endOfRun.set(false)
                }
                return Unit
            }

            2 -> {
                val context = first as Context
                val userId = second as SessionIdentity
                val clock = fourth as AppClock
                val dependencies = sixth as RecoveryDependencies
                val today = input as DayContext
                val scheduler = WeekSettingsStore.from(context).current()
                val dailyNotifier = DailyNotificationScheduler(
                    context,
                    SchedulerCallback(18)
                )
                // A failed schedule is only logged; recovery setup continues either way.
                if (dailyNotifier.schedule(today.day, scheduler, userId, clock) === ScheduleResult.Failed) {
                    AppLog.warn("RebootCompletedReceiver - daily notification scheduling failed")
                }
                val engine = dependencies.engine
                val client = RemoteSessionClient(context)
                val syncAction = SessionSyncAction(client, userId, clock, 1)
                val restorer = BootRestorer(context, userId, today)
                val elapsedTime = ElapsedTimeSource(BootDefaults, 6, MonotonicClock::elapsedRealtimeMillis)
                val step = RecoveryStep(engine, dependencies, syncAction, userId, 2)
                val handle = ServiceHandle(engine, userId, syncAction, 18)
                // Recovery runs on the engine's queue
                val plan = RecoveryPlan()
                plan.engine = engine
                plan.identity = userId
                plan.elapsedTime = elapsedTime
                plan.restorer = restorer
                plan.step = step
                plan.handle = handle
                // The plan's fields are all assigned before the task is queued, and the queue's
                // return value becomes this branch's result.
                return engine.queue.run(RecoveryTask(plan, null, 25))
            }

            3 -> {
                val reservationId = input as String
                val service = (first as ReservationCoordinator).service
                val scope = second as ReservationScope
                // For example, a fourth of "holds" and an id of "r7" give the path "holds/r7".
                val path = (fourth as String) + "/" + reservationId
                // Keeps all four slot lists of the captured scope and replaces only the path.
                val target = ReservationScope(
                    scope.includedSlots,
                    scope.excludedSlots,
                    scope.lockedSlots,
                    scope.heldSlots,
                    path,
                )
                val plan = (sixth as MoveDraft).plan
                // Owner, source, target and items come from the draft's plan; the extra list comes
                // from fifth.
                val request = MoveRequest(
                    plan.ownerId,
                    plan.sourceId,
                    plan.targetId,
                    plan.items,
                    fifth as List<*>,
                )
                val confirmation = service.handle.moveReservation(target, request)
                // Only acceptance returns normally. A failure rethrows its own cause, and a
                // rejection throws IllegalStateException carrying the reason.
                return when (confirmation) {
                    is MoveAccepted -> Unit
                    is MoveFailed -> throw confirmation.cause
                    is MoveRejected -> error("Move reservation rejected: " + confirmation.reason)
                }
            }

            4 -> {
                val viewModel = first as DailyViewModel
                val scope = input as CoroutineScope
                val dailyPayload = withContext(
                    viewModel.ioContext,
                    DailyPayloadLoader(
                        second as LocalDate,
                        fourth as ScheduleOptions,
                        fifth as DailyFilter,
                        sixth as DailySort,
                        null,
                        2,
                    )
                )
                // If the scope was cancelled while loading on the IO context, this throws
                // CancellationException and nothing is published.
                scope.ensureActive()
                // The loaded payload goes through the reducer as a DailyLoaded event, and the
                // reduced state is what reaches uiState.
                viewModel.uiState.publish(viewModel.reducer.reduce(DailyEvent(DailyLoaded(dailyPayload))))
                return Unit
            }

            5 -> {
                val block = first as suspend CoroutineScope.() -> Unit
                val label = fourth as String
                val finisher = fifth as TraceSpan?
                val job = sixth as Job
                val scope = input as CoroutineScope
                try {
                    // The block runs in the caller's scope, so it shares that scope's
                    // cancellation.
                    block(scope)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Non-cancellation failures are reported under the label and swallowed, so the
                    // branch still returns Unit.
                    ErrorReporter.report(label, e)
                } finally {
                    try {
                        // A failing finish is reported under the label with a ".finish" suffix
                        // instead of propagating, so the job cancel below still runs.
                        finisher?.finish()
                    } catch (e: Exception) {
                        ErrorReporter.report("$label.finish", e)
                    }
                    job.cancel(null)
                }
                return Unit
            }

            6 -> {
                val status = first as WidgetCompletionAction?
                val app = second as Application
                val itemId = fourth as UUID
                val date = fifth as LocalDate
                val week = input as WeekSettings
                when (status) {
                    // A null action throws IllegalStateException before any refresh is attempted.
                    null -> error("Admitted widget mutation must have a completion action")

                    // Week and week-summary refreshes also need the week's first day; the day
                    // refresh needs only the item and date.
                    WidgetCompletionAction.RefreshWeek ->
                        app.container.weekRefresher.refresh(itemId, date, week.firstDayOfWeek)

                    WidgetCompletionAction.RefreshWeekSummary ->
                        app.container.weekSummaryRefresher.refresh(itemId, date, week.firstDayOfWeek)

                    WidgetCompletionAction.RefreshDay ->
                        app.container.dayRefresher.refresh(itemId, date)
                }
                // The sixth slot is passed back unchanged as the result.
                return sixth
            }

            else -> {
                // Same steps as branch 6: a null action throws, the matching refresher runs, and
                // sixth is returned.
                val status = first as WidgetCompletionAction?
                val app = second as Application
                val itemId = fourth as UUID
                val date = fifth as LocalDate
                val week = input as WeekSettings
                when (status) {
                    null -> error("Admitted widget mutation must have a completion action")

                    WidgetCompletionAction.RefreshWeek ->
                        app.container.weekRefresher.refresh(itemId, date, week.firstDayOfWeek)

                    WidgetCompletionAction.RefreshWeekSummary ->
                        app.container.weekSummaryRefresher.refresh(itemId, date, week.firstDayOfWeek)

                    WidgetCompletionAction.RefreshDay ->
                        app.container.dayRefresher.refresh(itemId, date)
                }
                return sixth
            }
        }
    }
}
