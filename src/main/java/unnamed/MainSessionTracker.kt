package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A running session's job, as the registry keeps it under the session's id. */
class SessionJobEntry(val job: Job)

/** What SessionScope.start answers: the new child session, or RejectedSession when the scope is stopped. */
sealed interface SessionStartResult

class LaunchedSession(val scope: SessionScope) : SessionStartResult

object RejectedSession : SessionStartResult

/** A session was found in a state it cannot be in (started = whether it had been started). */
class SessionStateException(val started: Boolean) : IllegalStateException(
    if (started) "Session already started" else "Session was neither launched nor rejected"
)

/** The sessions of one tree: their scopes and jobs by id, both guarded by lock. */
class SessionRegistry(val coroutineScope: CoroutineScope) {
    val lock = Any()
    val scopes = HashMap<Long, SessionScope>()
    val jobs = HashMap<Long, SessionJobEntry>()
    var nextId = 0L
}

/**
 * One session of a registry. start launches a child session that runs block; stop cancels a child and drops it.
 * A scope that is no longer registered launches nothing.
 */
class SessionScope(val registry: SessionRegistry, val id: Long) {

    fun start(block: suspend () -> Unit): SessionStartResult = synchronized(registry.lock) {
        if (registry.scopes[id] == null) return RejectedSession
        val child = SessionScope(registry, ++registry.nextId)
        registry.scopes[child.id] = child
        val job = registry.coroutineScope.launch {
            try {
                block()
            } finally {
                synchronized(registry.lock) {
                    registry.jobs.remove(child.id)
                    registry.scopes.remove(child.id)
                }
            }
        }
        if (!job.isCompleted) registry.jobs[child.id] = SessionJobEntry(job)
        LaunchedSession(child)
    }

    fun stop(child: SessionScope) {
        val entry = synchronized(registry.lock) {
            registry.scopes.remove(child.id)
            registry.jobs.remove(child.id)
        }
        entry?.job?.cancel(null)
    }
}

/**
 * The main screen's sessions: one created session per screen creation and at most one foreground session while it
 * is started, all children of rootScope. Names are counted under lock.
 */
class MainSessionTracker(coroutineScope: CoroutineScope, private val viewModel: MainViewModel) {
    val lock = Any()
    var sessionCounter = 0
    val rootScope: SessionScope
    var foregroundScope: SessionScope? = null

    init {
        val registry = SessionRegistry(coroutineScope)
        rootScope = SessionScope(registry, registry.nextId)
        registry.scopes[rootScope.id] = rootScope
    }

    /** The created session also keeps the week start in step with the server's. */
    suspend fun runCreatedSession(name: String) {
        viewModel.runSession(name)
        viewModel.syncWeekStartFromRemotePeriodically()
    }

    suspend fun runForegroundSession(name: String) = viewModel.runSession(name)
}
