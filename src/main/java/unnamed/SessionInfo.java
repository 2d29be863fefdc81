/*
 * Read access to a session's numeric id and its SessionIdentity.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public interface SessionInfo {
    long getSessionId();

    SessionIdentity getIdentity();
}
