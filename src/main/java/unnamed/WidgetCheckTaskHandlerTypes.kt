package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/*
 * The types that WidgetCheckTaskHandler's kind 2 (a sessions datastore whose first read failed
 * hands on a fallback session) names. It is a library copy that nothing of the program builds;
 * each type holds only what kind 2 reads.
 */

/** Kind 2: the sessions data source whose generator makes the fallback session. */
interface WaSessionDataSource {
    val sessionGenerator: FallbackSessionGenerator
}

/** Kind 2: makes a new session, following the current one (null: none). */
interface FallbackSessionGenerator {
    fun generateSession(current: GeneratedSession?): GeneratedSession
}

/** Kind 2: a generated session and its id. */
interface GeneratedSession {
    val sessionId: String
}

/** Kind 2: the stored session data: the session, the time it went to the background and the process data. */
class LazySessionGenerator(
    @JvmField val sessionDetails: GeneratedSession,
    @JvmField val backgroundTime: Any?,
    @JvmField val processDataMap: Any?
) {
    /**
     * SessionSerializer and UiActionFunction 21 (the session data store, which nothing builds) read
     * the JSON serializer of the session data here. The session's fields are not known here
     * (GeneratedSession holds only its id), so no serializer can be built for it.
     */
    companion object {
        fun serializer(): kotlinx.serialization.KSerializer<LazySessionGenerator> =
            throw UnsupportedOperationException("The session data's fields are not known, so it has no serializer")
    }
}

/**
 * Kind 3 (imported in WidgetCheckTaskHandler.kt as SessionRunner, file-local): a session runner
 * that runs [block] for [identity], trying again when the session is busy. Nothing builds kind 3.
 */
interface RetryingSessionRunner {
    suspend fun runWithRetry(identity: SessionIdentity, block: SessionBlockLambda): Any?
}

/** Kind 3: the block run in the session, with the runner, the value handed on and its kind. */
class SessionBlockLambda(
    @JvmField val runner: Any?,
    @JvmField val value: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
)
