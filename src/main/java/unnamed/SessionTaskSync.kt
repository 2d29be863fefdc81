package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * Syncs a session's tasks into its store (TimerEffectsLambda.runSessionLambda's coordinator; split
 * from the several-roles TaskSyncCoordinator).
 */
interface SessionTaskSync {
    suspend fun sync(identity: SessionIdentity, store: SessionStore2, reason: RefreshReason): Any?
}
