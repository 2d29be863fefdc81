package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** SyncRepository.marker while the identity's list loads. */
data class ActiveSession(@JvmField val identity: SessionIdentity)
