package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * Gives the identity of the signed-in session, or null when no session is active. Repositories
 * take it as a method reference, so they read the identity whenever they ask for it.
 */
public interface SessionIdentityProvider {
    SessionIdentity currentIdentity();
}
