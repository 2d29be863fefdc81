package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * A change that SessionPermissionGate.onSessionChanged holds as pending for the session it names
 * (ReceiverDispatch kind 28 hands it on); the gate reads only the session.
 */
data class SessionChangeEvent(@JvmField val session: SessionIdentity?)
