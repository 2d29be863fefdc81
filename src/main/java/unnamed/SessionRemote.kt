package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The remote step of a session transition, run between the journal's commit and its cleanup.
 */
interface SessionRemote {
    suspend fun call(
        previous: SessionIdentity?,
        target: SessionIdentity?,
    ): SessionTransitionJournal.ExecutionResult
}
