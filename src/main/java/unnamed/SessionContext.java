/*
 * Read-only view of a session: its UUID and its SessionIdentity.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

public interface SessionContext {

    UUID getSessionId();

    SessionIdentity getIdentity();
}
