/*
 * Implements SyncApiPort over SyncNetworkApi without keeping any state between calls. Each method
 * hands a lambda to its execute...SyncNetworkCall helper, which gives the lambda a context and a
 * body or resource list and yields a SyncResult. Every request gets a new RequestSessionSnapshot
 * built from the caller's identity.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.sync.SyncNetworkApi
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot
import unnamed.SyncEntityResource
import unnamed.SyncResult

class SyncNetworkAdapter(
    private val syncNetworkApi: SyncNetworkApi,
) : SyncApiPort {
    override suspend fun getEntityResourceUpdatedSinceServerVersion(
        serverVersion: Int,
        identity: SessionIdentity,
    ): SyncResult {
        // serverVersion goes to the helper, not straight into the API call, so the body the API
        // receives comes from the helper.
        return executeGetRemoteChangesSyncNetworkCall(serverVersion) { context, body ->
            syncNetworkApi.getUpdatedSinceServerVersion(context, body, RequestSessionSnapshot(identity))
        }
    }

    override suspend fun getServerVersion(identity: SessionIdentity): SyncResult {
        return executeGetServerVersionSyncNetworkCall { context ->
            syncNetworkApi.getServerVersion(context, RequestSessionSnapshot(identity))
        }
    }

    override suspend fun postLocalUpdated(
        list: List<SyncEntityResource>,
        identity: SessionIdentity,
    ): SyncResult {
        return executePostLocalUpdatedSyncNetworkCall(list) { context, resources ->
            syncNetworkApi.postLocalUpdated(context, RequestSessionSnapshot(identity), resources)
        }
    }
}
