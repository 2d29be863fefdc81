package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** One identity's loaded goal list (SyncRepository.sessionState). */
data class SessionContent(@JvmField val identity: SessionIdentity, @JvmField val entries: List<Any?>)
