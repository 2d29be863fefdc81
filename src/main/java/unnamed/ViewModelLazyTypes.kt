package unnamed

import kotlin.coroutines.Continuation

/*
 * The types ViewModelLazy's session-job kind (25) names. Nothing builds that kind; each type holds
 * only what the kind reads.
 */

/** The session service whose runner runs a job. */
interface SessionService {
    val runner: SessionJobRunner
}

/** Runs a job block and answers its result. */
interface SessionJobRunner {
    suspend fun run(block: JobBlock): Any?
}

/** What a job is run with. */
interface JobInput

/** The session's clock. */
interface SessionClock

/** A job's collaborators: the clock, the logger and the session store. */
class SessionDeps(@JvmField val clock: SessionClock, @JvmField val logger: Any?, @JvmField val store: SessionStore)

/** The action a job runs for the owner that made it (kind 8: ViewModelLazy). */
class OwnerBoundAction(@JvmField val kind: Int, @JvmField val owner: Any?)

/** A job: its action, its collaborators and two unset slots. */
class SessionJob(
    @JvmField val action: OwnerBoundAction,
    @JvmField val deps: SessionDeps,
    @JvmField val first: Any?,
    @JvmField val second: Any?
)

/** A job with its input, handed to the runner. */
class JobBlock(
    @JvmField val job: SessionJob,
    @JvmField val input: JobInput,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
)
