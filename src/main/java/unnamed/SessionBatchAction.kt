/*
 * Uploads each session in list order through the owner's transport under the current user id, one
 * suspending call at a time.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class SessionBatchAction(
    private val sessions: List<SyncEntityResource>,
    private val owner: SyncUploader,
    private val identity: SessionIdentity,
) {
    suspend operator fun invoke() {
        sessions.forEach { owner.transport.upload(identity.getUserId(), it) }
    }
}
