package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * SyncUploader's cursor store: the user's server version (server_version_table, through ActionExecutor), which the
 * reads keep and which a conflict-free upload moves to the version the server gave it.
 */
class SyncProgressPort(private val cursor: ActionExecutor) {

    suspend fun loadRemoteVersion(identity: SessionIdentity): Int? = cursor.getCursor(identity.userId)

    suspend fun commitRemoteVersion(identity: SessionIdentity, version: Int?) {
        if (version != null) cursor.execute(ServerVersion(identity.userId, version))
    }
}
