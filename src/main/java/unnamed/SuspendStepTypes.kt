package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/*
 * The types that SuspendStep's kinds 8 and 9 name. Nothing builds these kinds; each type holds only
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

/** Kind 23: the view model's task changes, as a flow of change values. */
typealias UpdatesFlow = Flow<Any?>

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
