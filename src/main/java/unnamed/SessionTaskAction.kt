/*
 * Reconciles a user's timer snapshot under a mutex: a running snapshot from the same epoch is
 * committed, otherwise a persisted session is upserted, and if neither exists the snapshot is
 * removed.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class SessionTaskAction(
    private val client: MutexRunner,
    private val store: MutationGateway,
    private val sync: SessionStore2
) {
    suspend operator fun invoke(session: SessionIdentity, state: RefreshReason) {
        val owner = OwnerEpoch(session.userId, session.epoch)

        client.withLock {
            val running = store.getTimerSnapshot(owner.userId)
            // A snapshot from a different epoch is not committed and falls through to the
            // persisted reload.
            if (running != null && sync.getSessionEpoch(state, running) == owner.epoch) {
                sync.commitSessionSync(state, running)
                return@withLock
            }

            val persisted = sync.loadSession(state, owner)
            if (persisted != null) {
                store.upsertTimerSnapshot(owner.userId, persisted)
                return@withLock
            }

            store.removeTimerSnapshot(owner)
        }
    }
}
