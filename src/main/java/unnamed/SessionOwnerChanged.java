package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * The signed-in identity the session machine sees (DashboardCoroutine 1); null when signed out.
 */
public final class SessionOwnerChanged implements SessionClearResult {
    public final SessionIdentity identity;

    public SessionOwnerChanged(SessionIdentity identity) {
        this.identity = identity;
    }
}
