package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity

/** Loads the stored timer state of a session identity, or null when it has none. */
typealias SessionStateFunction = (SessionIdentity) -> TimerState?
