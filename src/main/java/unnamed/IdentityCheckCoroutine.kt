/*
 * Wraps one of four session checks in a suspend lambda whose variant picks the gateway call;
 * variants other than 0 to 2 fall to validateSwap.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class IdentityCheckCoroutine(
    private val gateway: SessionSwitcher,
    private val identity: SessionIdentity,
    private val peerIdentity: SessionIdentity,
    private val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (variant) {
        0 -> gateway.primaryStore.check(peerIdentity)
        1 -> gateway.secondaryStore.check(peerIdentity)
        // Yields true only when the migration returns MigrationSuccess.
        2 -> gateway.clock.migrateSession(identity, peerIdentity) == MigrationSuccess
        else -> gateway.validateSwap(identity, peerIdentity)
    }
}
