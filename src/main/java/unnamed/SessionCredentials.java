package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * The signed-in identity of a screen together with its non-blank user id.
 */
public final class SessionCredentials {
    public final SessionIdentity identity;
    public final String userId;

    public SessionCredentials(SessionIdentity identity, String userId) {
        this.identity = identity;
        this.userId = userId;
    }
}
