package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** The session owner and process a task action request expects to still be current. */
data class ExpectedAuthority(val owner: SessionIdentity, val processId: String)
