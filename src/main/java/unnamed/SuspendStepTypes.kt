package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/*
 * The types that SuspendStep's kinds 8 and 9 name (the unbuilt kinds 14 and 25 follow at the end). Nothing builds these kinds; each type holds only
 * what its kind reads.
 */

/** Kind 8: the manager that opens the database connection. */
interface RoomConnectionManager {
    fun connect()
}

/** Kind 9: an editor whose store holds the preferences. */
interface PreferencesEditor {
    val store: PreferencesStore
}

/** Kind 9: the holder of the preferences data store. */
interface PreferencesStore {
    val dataStore: DataStore<Preferences>
}

/**
 * A step run without a scope (TaggedHolder.runForSession runs its `before` step so): no kind reads
 * the scope it is given.
 */
suspend operator fun SuspendStep<*>.invoke(): Any? = invoke(Unit as Any)

/**
 * Kind 28's target (imported in SuspendStep.kt as SessionRepository, file-local): a step that moves
 * a session on. Nothing builds kind 28.
 */
fun interface SessionTransitionStep {
    suspend fun transition()
}

/** Kind 24's target (nothing builds kind 24): a screen that follows its session's timer events. */
interface SessionTimerHost {
    val session: TimerEventSession

    suspend fun onTimerEvent(event: Any?)
}

/** Kind 24: the session whose timer events the host follows. */
interface TimerEventSession {
    val timerEvents: TimerEvents
}

/** Kind 24: the timer events, as a flow. */
interface TimerEvents {
    val flow: Flow<Any?>
}

/** Kind 4's target (nothing builds kind 4): a holder that follows the lists of its source. */
interface FlowHost {
    val source: ListSource

    suspend fun onList(list: List<*>)
}

/** Kind 4: the source's lists, as a flow. */
interface ListSource {
    val updates: Flow<List<*>>
}

/** Kind 4's collector (its kind 5): hands each list to the host. */
class ListFlowLambda(
    private val host: FlowHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(list: List<*>) = host.onList(list)
}

/**
 * Kind 14's target (imported in SuspendStep.kt as NotificationAccessHostActivity, file-local): a screen whose
 * model refreshes notification access and tells whether its prompt was shown. The program's
 * NotificationAccessHostActivity holds an OperationRequest, which has neither. Nothing builds kind 14.
 */
interface NotificationAccessPromptHost {
    val viewModel: NotificationAccessPromptModel
}

/** Kind 14: the screen model that holds the access controller. */
interface NotificationAccessPromptModel {
    val accessController: NotificationAccessRefresher
}

/** Kind 14: refreshes notification access and shows its state. */
interface NotificationAccessRefresher {
    val state: StateFlow<NotificationPromptState>

    suspend fun refresh(force: Boolean)
}

/** Kind 14: whether the prompt was shown, and the access it is about. */
class NotificationPromptState(@JvmField val promptShown: Boolean, @JvmField val access: NotificationAccessInfo)

/** Kind 14: the notification access resolution. */
class NotificationAccessInfo(@JvmField val status: ResolutionState)

/**
 * Kind 25's target (imported in SuspendStep.kt as ComponentContainerHelper, file-local): the host that
 * restores the session timer of its identity from its store and clock. Nothing builds kind 25; the kind
 * calls the restore steps in the static form, which the companion hands to the host.
 */
interface TimerRestoreHost {
    val identity: Any?
    val store: Any?
    val clock: Any?

    suspend fun restoreWithoutTimer(): Any?

    suspend fun restoreElapsed(at: DeadlineClock): Any?

    suspend fun restoreFromClock(reading: TimerClockReading): Any?

    suspend fun finalizeRestore(outcome: RestorationOutcome): Any?

    companion object {
        suspend fun restoreWithoutTimer(host: TimerRestoreHost): Any? = host.restoreWithoutTimer()

        suspend fun restoreElapsed(host: TimerRestoreHost, at: DeadlineClock): Any? = host.restoreElapsed(at)

        suspend fun restoreFromClock(host: TimerRestoreHost, reading: TimerClockReading): Any? = host.restoreFromClock(reading)

        suspend fun finalizeRestore(host: TimerRestoreHost, outcome: RestorationOutcome): Any? = host.finalizeRestore(outcome)
    }
}

/** Kind 25: the stored timers of the sessions. */
interface SessionTimerStore {
    suspend fun find(identity: SessionIdentity): TimerState?
}

/** Kind 25: the clock a restore reads. */
interface TimerClock {
    fun now(): TimerClockReading
}

/** Kind 25: one reading of [TimerClock]: the wall-clock time. */
class TimerClockReading(@JvmField val timestamp: Long)

/** What a stored timer comes to at a given time. */
sealed interface TimerEvaluation

/** The timer has run out: a count-down whose elapsed time has reached its total. */
object TimerFinished : TimerEvaluation

/** The timer still runs or waits: paused, counting up, or a count-down not yet due. */
object TimerOngoing : TimerEvaluation

object TimerMath {
    /**
     * The timer [state] of the owner [userId] at [at]: finished when it is a running count-down whose elapsed
     * time has reached its total (the due test of completeCountdown), otherwise ongoing. The owner does not
     * change the test.
     */
    @Suppress("UNUSED_PARAMETER")
    fun evaluate(state: TimerState, userId: String, at: DeadlineClock): TimerEvaluation {
        val running = state.status as? RunningTimerState ?: return TimerOngoing
        val countdown = state.type as? CountdownType ?: return TimerOngoing
        return if (running.getElapsedMillis(at) >= countdown.totalSeconds * 1000L) TimerFinished else TimerOngoing
    }
}
