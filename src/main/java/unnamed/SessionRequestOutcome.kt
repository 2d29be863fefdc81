package unnamed

/**
 * The session starts that start nothing (ResumableUseCase.resolveSessionRequest): the running
 * session is kept, the request is deferred, or it is halted for a reason.
 */
object SessionKept : SessionStartResult

object SessionDeferred : SessionStartResult

data class SessionHalted(val reason: SessionHalt) : SessionStartResult
