/*
 * Acts on the owner's session store entry for the identity's userId and the query. Kind 0 updates
 * it with the flag true and returns the store's result, and any other kind deletes it and returns
 * Unit.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class SessionCleanupTask(
    private val owner: SyncCoordinator,
    private val identity: SessionIdentity,
    private val query: KeyQuery,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> owner.sessionStore.updateEntry(identity.userId, query, true)
            else -> {
                owner.sessionStore.deleteEntry(identity.userId, query)
                Unit
            }
        }
    }
}
