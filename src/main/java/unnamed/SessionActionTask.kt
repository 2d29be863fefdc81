/*
 * Forwards an upload, delete or sync call for one identity and id to the syncer, chosen by the
 * constructor index.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID

class SessionActionTask(private val index: Int, private val syncer: SessionSyncer, private val identity: SessionIdentity, private val id: UUID) {
  suspend fun run(target: SyncContext) = when (index) {
      0 -> syncer.recordUpload(target, identity, id)
      1 -> syncer.recordDelete(target, identity, id)
      else -> syncer.recordSync(target, identity, id)
  }
}
