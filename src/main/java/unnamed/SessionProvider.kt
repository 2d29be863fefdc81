package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The signed-in session's identity as the session store (SessionPublisher) and the visitor
 * service (SessionVisitorService) hold it; callers ask for it with currentIdentity(), the name the
 * container's function references give.
 */
interface SessionProvider {
    val identity: SessionIdentity?

    fun currentIdentity(): SessionIdentity? = identity
}
