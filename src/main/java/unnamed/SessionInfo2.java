/*
 * Contract exposing a session's identity together with its creation time as a long.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public interface SessionInfo2 {
    SessionIdentity getIdentity();

    long getCreatedAt();
}
