package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** One request of a recorded command, made for a session identity; its records are looked up by it. */
class CommandRequest(val identity: SessionIdentity)
