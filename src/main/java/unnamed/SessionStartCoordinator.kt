package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * Decides and starts sessions for identities (ResumableUseCase case 8): its state (recovering,
 * running a session, idle), the decision for an identity while idle, and the start itself.
 */
interface SessionStartCoordinator {
    fun currentState(): CoordinatorState

    fun decide(identity: SessionIdentity): SessionDecision

    suspend fun start(options: StartOptions, listener: StartListener): SessionStartResult

    companion object {
        /** A running session is kept for its own identity; another identity's session is reset first. */
        fun decideFor(session: Any?, identity: SessionIdentity): SessionDecision =
            if (session == identity) KeepSession else ResetAndStart
    }
}

/** The options a session start is made with. */
interface StartOptions

/** Told about a started session. */
interface StartListener
