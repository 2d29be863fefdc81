package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** Moves the signed-in state from the retired identity to the promoted one. */
interface AuthCoordinator {
    suspend fun swapIdentities(retired: SessionIdentity?, promoted: SessionIdentity?): SwapResult
}
