/*
 * Runs the session handler on the identity and returns true whenever the handler returns without
 * throwing.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class SessionChecker(private val checkSession: SessionIdentityHandler) : IdentityCheck {
    override suspend fun checkIdentity(identity: SessionIdentity): Boolean {
        checkSession(identity)
        return true
    }
}
