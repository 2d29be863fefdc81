package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Where the timer-reminder sync (ResumableUseCase case 4) reads a user's reminders and their schedule context. */
interface ReminderSources {
    suspend fun loadReminders(userId: String): List<Any?>

    fun scheduleContext(): Any?
}

/**
 * The timer's reminder side (ResumableUseCase case 4): the engine's state per identity, the stored
 * reminder state, the scheduler the state is applied on and the notifier that publishes reminders.
 */
class TimerCoordinator(
    val engine: Engine,
    val store: () -> ReminderStore,
    val reminderScheduler: Lazy<ReminderStateScheduler>,
    val notifier: Lazy<ReminderNotifier>,
) {
    fun interface Engine {
        fun stateFor(identity: SessionIdentity): TimerState
    }

    interface ReminderStore {
        val state: StateFlow<ReminderStoreState>
    }

    /** The stored reminder entries and the timer phase they were scheduled for. */
    class ReminderStoreState(val phase: TimerStatus?, val entries: Collection<Any?>)

    interface ReminderStateScheduler {
        val dispatcher: CoroutineContext

        suspend fun apply(origin: RefreshReason, state: TimerState, entries: Set<TimerReminderEntry>, identity: SessionIdentity): ReminderSyncOutcome
    }

    fun interface ReminderNotifier {
        suspend fun publish(reminders: List<Any?>, context: Any?, identity: SessionIdentity, origin: RefreshReason): ApplyOutcome
    }
}

/** One scheduled timer reminder in the reminder store. */
interface TimerReminderEntry

/** Whether the timer state was applied to the reminder scheduler. */
enum class ReminderSyncOutcome {
    Applied,
    Failed,
}

/** Applies the timer state and its kept reminder entries on the scheduler's dispatcher. */
class ApplyTimerStateBlock(
    private val origin: RefreshReason,
    private val state: TimerState,
    private val entries: Set<TimerReminderEntry>,
    private val scheduler: TimerCoordinator.ReminderStateScheduler,
    private val identity: SessionIdentity,
) : suspend (CoroutineScope) -> ReminderSyncOutcome {
    constructor(
        origin: RefreshReason,
        state: TimerState,
        entries: Set<TimerReminderEntry>,
        scheduler: TimerCoordinator.ReminderStateScheduler,
        identity: SessionIdentity,
        completion: Continuation<*>?,
    ) : this(origin, state, entries, scheduler, identity)

    override suspend fun invoke(scope: CoroutineScope): ReminderSyncOutcome =
        scheduler.apply(origin, state, entries, identity)
}
