package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The timer store bound to one identity, as the timer engine's state port reads it (EffectExecutor's
 * clear/loadState/saveState): with no identity nothing is read or written.
 */
class BoundTimerStore(@JvmField val identity: SessionIdentity?, @JvmField val store: TimerPersistence)
