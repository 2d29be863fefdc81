package unnamed

import androidx.room.util.performSuspending
import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * SyncUploader's store: the locally changed resources of each type (through its SyncEntityRepository), their upload
 * cooldown rows (sync_resource_cooldown_table, SessionFetcher's table), the user's client version (client_version_table)
 * and the acknowledgement that clears a resource's pending mark once the server has stored it.
 */
class SyncStorePort(
    private val clientVersions: LocalStore,
    private val handlers: Map<String, SyncEntityRepository<*>>,
    private val cooldowns: SessionFetcher,
    private val transaction: suspend (suspend () -> Any?) -> Any?,
    private val nowMillis: () -> Long,
    private val budgetClock: BudgetClock,
) {

    /** The user's client version: resources changed at or below it are due for upload. */
    suspend fun clientVersion(userId: String): Int? =
        performSuspending<Any?>(clientVersions.database, true, false, UserSyncQuery(userId, 12)) as Int?

    /**
     * The next page (at most [PAGE_SIZE]) of the owner's changed resources of [type] after [afterUuid] in uuid order,
     * changed at or below [clientVersion]; with [remoteVersionAtLeast] only those whose server version [remoteVersion]
     * already covers.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectEntitiesAfter(
        owner: String,
        type: String,
        clientVersion: Int?,
        remoteVersion: Int,
        afterUuid: String,
        remoteVersionAtLeast: Boolean,
    ): List<SyncEntityResource> {
        val handler = handlers[type] ?: return emptyList()
        if (clientVersion == null) return emptyList()
        val page = mutableListOf<SyncEntityResource>()
        var pivot = afterUuid
        while (page.size < PAGE_SIZE) {
            val fetched = handler.fetchEntitiesByRange(owner, clientVersion, pivot, PAGE_SIZE) as List<SyncEntityResource>
            page += fetched.filter { !remoteVersionAtLeast || it.version <= remoteVersion }
            if (fetched.size < PAGE_SIZE) break
            pivot = fetched.last().uuid
        }
        return page.take(PAGE_SIZE)
    }

    suspend fun runInTransaction(block: suspend SyncStorePort.() -> Unit) {
        transaction { block() }
    }

    /** The chunk is being sent: each resource's attempt is counted and it waits if the send never ends. */
    suspend fun markScanStarted(identity: SessionIdentity, chunk: List<SyncEntityResource>) {
        chunk.forEach { hold(identity.userId, it, "IN_FLIGHT", OperationStage.Network, true) }
    }

    /** The chunk failed ([errorKind] NETWORK or PROTOCOL): each resource waits before its next attempt. */
    suspend fun markScanFailed(identity: SessionIdentity, chunk: List<SyncEntityResource>, errorKind: String) {
        val stage = if (errorKind == "NETWORK") OperationStage.Network else OperationStage.Apply
        chunk.forEach { hold(identity.userId, it, errorKind, stage, false) }
    }

    /** The server refused [conflictKeys]: they wait for a read to bring the server's copy; the rest may go again. */
    suspend fun markApplyConflicts(identity: SessionIdentity, chunk: List<SyncEntityResource>, conflictKeys: Set<SyncResourceKey>) {
        chunk.forEach { resource ->
            if (SyncResourceKey(resource.type, resource.uuid) in conflictKeys) {
                hold(identity.userId, resource, "CONFLICT", OperationStage.Apply, false)
            } else {
                clear(identity.userId, resource.type, resource.uuid)
            }
        }
    }

    /**
     * Each confirmed resource takes its new server version and loses its pending mark (unless it changed again since it
     * was captured: then it stays pending and is counted in [skipped]); its cooldown row goes, and it now counts as
     * uploaded for the resources that depend on it.
     */
    suspend fun markApplySuccess(
        identity: SessionIdentity,
        success: List<SyncUploadSuccess>,
        chunk: List<SyncEntityResource>,
        acknowledged: Counted<Int>,
        skipped: Counted<Int>,
        state: ParseState,
    ) {
        val sent = chunk.associateBy { SyncResourceKey(it.type, it.uuid) }
        for (item in success) {
            val key = SyncResourceKey(item.type, item.uuid)
            val resource = sent[key] ?: continue
            val captured = resource.capturedClientVersion ?: continue
            val confirmation = SyncUploadConfirmation(captured, resource.version, item.serverVersion, identity.userId, item.uuid)
            if (handlers.getValue(item.type).getEntityCollection(confirmation)) acknowledged.value++ else skipped.value++
            clear(identity.userId, item.type, item.uuid)
            state.seenValues += key
            state.itemCount++
        }
    }

    /** The run's outcome: Success when nothing is left to upload, else what is left and why. */
    suspend fun syncEverything(identity: SessionIdentity, state: ParseState, outcome: Counted<SyncOutcome>) {
        var pending = 0
        for (handler in handlers.values) pending += handler.countEntities(identity.userId)
        if (pending == 0) {
            outcome.value = SyncOutcome.Success.INSTANCE
            return
        }
        val now = nowMillis()
        val waits = cooldowns.listRepairItems(identity.userId)
            .map { it.remainingMillis - (now - it.observedAtMillis).coerceAtLeast(0L) }
            .filter { it > 0L }
        // A key whose dependencies could not be read stands alone; the others wait for a dependency.
        val isolated = state.seenNames.count { it !in state.indexByName }
        val blocked = state.seenNames.size - isolated
        val executable = (pending - waits.size - blocked - isolated).coerceAtLeast(0)
        outcome.value = SyncOutcome.Partial(state.itemCount, executable, waits.size, blocked, isolated, waits.minOrNull())
    }

    private suspend fun hold(userId: String, resource: SyncEntityResource, kind: String, stage: OperationStage, newAttempt: Boolean) {
        val captured = resource.capturedClientVersion ?: return
        val stored = performSuspending<Any?>(cooldowns.store, true, false, SyncResourceQuery(userId, resource.type, resource.uuid, 1)) as SyncEntry?
        // A resource changed since its row was written starts counting again.
        val previous = stored?.takeIf { it.capturedClientVersion == captured }?.attempts ?: 0
        val attempts = if (newAttempt || previous == 0) previous + 1 else previous
        val entry = SyncEntry(userId, resource.type, resource.uuid, captured, resource.version, attempts,
            budgetClock.retryDelayMs(attempts, stage), nowMillis(), kind, false)
        performSuspending(cooldowns.store, false, true) { connection -> cooldowns.sessionCache.insert(connection, entry) }
    }

    private suspend fun clear(userId: String, type: String, uuid: String) {
        performSuspending<Any?>(cooldowns.store, false, true, SyncResourceQuery(userId, type, uuid, 2))
    }

    private companion object {
        /** SyncUploader's page size: a shorter page ends a type. */
        const val PAGE_SIZE = 100
    }
}
