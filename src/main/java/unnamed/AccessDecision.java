package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/** The Pro access decided for one session identity (DeniedAccess, SessionAllowed, SessionError). */
public interface AccessDecision {
    SessionIdentity getOwnerIdentity();
}
