package unnamed

/**
 * What a session coordinator decides for a session request (ResumableUseCase.resolveSessionRequest):
 * reset then start, start, keep the running session, defer, or halt for a reason.
 */
sealed interface SessionDecision

object ResetAndStart : SessionDecision

object StartSession : SessionDecision

object KeepSession : SessionDecision

object DeferSession : SessionDecision

data class HaltSession(val reason: SessionHalt) : SessionDecision

/** Why a session request is halted. */
enum class SessionHalt {
    Recovery,
}
