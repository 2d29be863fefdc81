package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** The session step SessionChecker runs for an identity; its result is not used. */
interface SessionIdentityHandler {
    suspend operator fun invoke(identity: SessionIdentity): Any?
}
