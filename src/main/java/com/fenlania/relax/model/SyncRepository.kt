/*
 * Keeps one user's local database and the remote API in step, in two phases run in order: first
 * pull, then push. The pull runs only when the stored server version is behind the remote one. It
 * applies the changed entities through the matching Syncable in one transaction, then stores the
 * new server version. The push gathers local changes from every Syncable, moves the client version
 * forward, uploads the changes and marks them synchronized when the server accepts them. The
 * syncing flag and the syncStatus LiveData are shared by all calls and stop two syncs from
 * overlapping.
 */
package com.fenlania.relax.model

import androidx.lifecycle.MutableLiveData
import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.dao.ClientVersionDao
import com.fenlania.relax.data.db.dao.ServerVersionDao
import com.fenlania.relax.data.db.entity.ClientVersion
import com.fenlania.relax.data.db.entity.ServerVersion
import com.fenlania.relax.data.network.ApiService
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.RequestStatus
import java.util.concurrent.atomic.AtomicBoolean

class SyncRepository(
    private val apiService: ApiService,
    private val clientVersionDao: ClientVersionDao,
    private val serverVersionDao: ServerVersionDao,
    private val syncableList: List<Syncable>,
    private val withTransaction: suspend (block: suspend () -> Unit) -> Unit,
) {

    /**
     * Looks up the handler for each remote entity by its type; associateBy keeps the last Syncable
     * when two have the same type.
     */
    private val syncableByEntityResourceType: Map<String, Syncable>
    /**
     * Written only with postValue, so value can lag behind a post still pending; the syncing
     * flag's compareAndSet is what actually rejects a second caller.
     */
    val syncStatus: MutableLiveData<RequestStatus> = MutableLiveData(RequestStatus.NotStarted)
    private val syncing = AtomicBoolean(false)

    init {
        syncableByEntityResourceType = syncableList.associateBy { it.entityResourceType }
    }

    suspend fun sync(userId: String) {
        XLog.d("SyncRepository - sync start ==================================================")
        // Returns at once while a sync is running or Loading. A finished or failed sync must leave
        // this state before another can start.
        if (syncStatus.value == RequestStatus.Loading || !syncing.compareAndSet(false, true)) {
            XLog.d("SyncRepository - sync already in progress")
            return
        }
        syncStatus.postValue(RequestStatus.Loading)
        try {
            // Pull comes before push. Any exception from either phase ends up in the catch below
            // and skips the push.
            syncFromRemoteIfNeeded(userId)
            syncToRemoteIfNeeded(userId)
            XLog.d("SyncRepository - sync success")
            syncStatus.postValue(RequestStatus.Success)
        } catch (e: Throwable) {
            XLog.e("SyncRepository - sync failed", e)
            CrashlyticsUtils.logException(e)
            syncStatus.postValue(RequestStatus.Failed(e.message))
        } finally {
            syncing.set(false)
        }
    }

    /**
     * Only changes what observers see; it does not touch the syncing flag.
     */
    fun resetSyncStatus() {
        XLog.d("SyncRepository - resetSyncStatus")
        syncStatus.postValue(RequestStatus.NotStarted)
    }

    private suspend fun syncFromRemoteIfNeeded(userId: String) {
        XLog.d("SyncRepository - syncFromRemoteIfNeeded start --------------------------------")

        val remoteServerVersion = apiService.getServerVersion()
        val localServerVersion = serverVersionDao.getServerVersion(userId)
        XLog.d("SyncRepository - remoteServerVersion: $remoteServerVersion")
        XLog.d("SyncRepository - localServerVersion: $localServerVersion")
        // A missing local version skips the pull entirely. Local 5 with remote 7 fetches the
        // changes since 5; local 7 with remote 7 returns here.
        if (localServerVersion == null || localServerVersion >= remoteServerVersion.d.serverVersion) {
            XLog.d("SyncRepository - syncFromRemoteIfNeeded ended, no need to sync from remote")
            return
        }

        XLog.d("SyncRepository - getEntityResourceUpdatedSinceServerVersion start")
        val localUpdated = apiService.getEntityResourceUpdatedSinceServerVersion(localServerVersion)
        XLog.d("SyncRepository - getEntityResourceUpdatedSinceServerVersion success")
        withTransaction {
            val ordered = SyncOrderManager.sortEntityResources(localUpdated.d.data)

            ordered.forEach {
                // Entities whose type has no registered Syncable are skipped without error.
                val syncable = syncableByEntityResourceType[it.type]
                syncable?.applyRemoteEntityFromJSONString(userId, it.content, it.serverVersion)
            }

            XLog.d("SyncRepository - accountServerVersion: ${localUpdated.d.accountServerVersion}")
            // Stores the accountServerVersion from the change response, not the remote version
            // read above.
            serverVersionDao.update(
                ServerVersion(
                    userId = userId,
                    value = localUpdated.d.accountServerVersion
                )
            )
            XLog.d("SyncRepository - syncFromRemoteIfNeeded success")
        }
        XLog.d("SyncRepository - syncFromRemoteIfNeeded end")
    }

    private suspend fun syncToRemoteIfNeeded(userId: String) {
        XLog.d("SyncRepository - syncToRemoteIfNeeded start ----------------------------------")
        // A null client version skips the upload and leaves the stored version unchanged.
        val clientVersion = clientVersionDao.getLatestClientVersion(userId)
        XLog.d("SyncRepository - clientVersion: " + clientVersion.toString())

        if (clientVersion == null) {
            XLog.d("SyncRepository - syncToRemoteIfNeeded end: no need to sync to remote")
            return
        }

        val modifiedEntities = ArrayList<EntityResource>()
        syncableList.forEach {
            modifiedEntities.addAll(it.getLocalModified(userId))
        }

        modifiedEntities.forEach {
            XLog.d("SyncRepository - item to sync: $it")
        }

        // Changes made from now on belong to the next client version
        clientVersionDao.update(ClientVersion(userId = userId, value = clientVersion + 1))

        // This return comes after the update above, so the version moves forward even when there
        // is nothing to send.
        if(modifiedEntities.isEmpty()) {
            XLog.d("SyncRepository - empty modifiedEntities")
            XLog.d("SyncRepository - syncToRemoteIfNeeded end -----------------------------------")
            return
        }

        val syncToRemoteResponse = apiService.postLocalUpdated(modifiedEntities)
        withTransaction {
            XLog.d("SyncRepository - syncToRemoteIfNeeded result: $syncToRemoteResponse")
            // With no successVersion, the conflicts are only logged and nothing is marked
            // synchronized. No exception is thrown, so sync() still posts Success.
            if (syncToRemoteResponse.d.successVersion == null) {
                XLog.d("SyncRepository - syncToRemoteIfNeeded failed")
                syncToRemoteResponse.d.conflict.forEach {
                    XLog.d("SyncRepository - syncToRemoteIfNeeded conflicted $it")
                }
            } else {
                XLog.d("SyncRepository - markAsSynchronizedBeforeVersion, clientVersion: $clientVersion, successVersion: ${syncToRemoteResponse.d.successVersion}")
                // Passes the version just stored. For example, clientVersion 3 was stored as 4,
                // and 4 is passed here along with the server's successVersion.
                markAsSynchronizedBeforeVersion(userId, clientVersion + 1, syncToRemoteResponse.d.successVersion)
                XLog.d("SyncRepository - syncToRemoteIfNeeded success")
            }
        }

        // Log what is still pending after the upload
        val test = ArrayList<EntityResource>()
        // Asks every Syncable again after marking, so the log shows what the server response left
        // unsynchronized.
        syncableList.forEach {
            test.addAll(it.getLocalModified(userId))
        }

        test.forEach {
            XLog.d("SyncRepository - item to sync after sync: $it")
        }

        XLog.d("SyncRepository - syncToRemoteIfNeeded end -----------------------------------")
    }

    /**
     * Forwards the same client and server bounds to every Syncable in list order.
     */
    private suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    ) {
        syncableList.forEach {
            it.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
        }
    }
}
