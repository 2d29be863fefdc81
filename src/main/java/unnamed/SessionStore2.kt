package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** A session's store that a refresh or sync reads (TimerEffectsLambda.runPermissionLambda / runSessionLambda). */
interface SessionStore2 {
    suspend fun refresh(identity: SessionIdentity, reason: RefreshReason): Any?
}
