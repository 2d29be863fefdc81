package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * A session update that SessionStateUpdater records in the permission gate's state (GateState.copy's
 * field 11) while its identity is still the current session: the identity, the update's timestamp
 * and whether the session is active. GateState's field 11 is the progress today, so that copy site
 * is still open (see GateState.copy).
 */
public final class GateSessionUpdate {
    public final SessionIdentity identity;
    public final long timestamp;
    public final boolean active;

    public GateSessionUpdate(SessionIdentity identity, long timestamp, boolean active) {
        this.identity = identity;
        this.timestamp = timestamp;
        this.active = active;
    }
}
