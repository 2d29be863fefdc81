package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** Checks that a session identity is still usable (SessionChecker, which AppComponents holds). */
interface IdentityCheck {
    suspend fun checkIdentity(identity: SessionIdentity): Boolean
}
