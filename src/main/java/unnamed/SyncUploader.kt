/*
 * Uploads locally changed sync entities to the server in bounded batches, then runs a final store
 * transaction that produces the sync outcome. runUpload reads the stored remote version and pages
 * each handler's pending entities in ascending uuid order; each page is split into
 * dependency-ordered, size-limited batches and posted. A shared ParseState carries the request
 * count (nestingDepth) and the key sets that record blocked, excluded and failed entities across
 * pages and handlers. Every store and cursor access goes through sessionRunner, and small Counted
 * holders carry results out of those Unit-returning blocks.
 */
package unnamed

import com.fenlania.relax.data.network.SyncApiPort
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * handlersByKind is keyed by entity type; sendPendingItems uses getValue on it for a resource's
 * own type and a nullable lookup for dependency types.
 */
internal class SyncUploader(
    private val api: SyncApiPort,
    private val store: SyncStorePort,
    private val cursorStore: SyncProgressPort,
    private val handlersByKind: Map<String, SyncEntityRepository<*>>,
    private val transport: UploadDeps,
    private val sessionRunner: suspend (SessionIdentity, suspend () -> Unit) -> Unit,
) {

    /**
     * A null remote version skips every upload, but fetchUploadMarks still runs, so an outcome is
     * always produced.
     */
    suspend fun runUpload(identity: SessionIdentity): SyncOutcome {
        val remoteVersion = loadRemoteVersion(identity)
        SyncTrace.event("upload.high_water", "version" to remoteVersion)
        val dispatchState = ParseState()

        if (remoteVersion != null) {
            handlersByKind.values.forEach { handler ->
                if (dispatchState.nestingDepth < MAX_UPLOAD_REQUESTS) {
                    uploadPagesFor(identity, remoteVersion, handler, dispatchState)
                }
            }
        }

        val final = fetchUploadMarks(identity, dispatchState)
        SyncTrace.event(
            "upload.end",
            *SyncTrace.describeOutcome(final),
            "requests" to dispatchState.nestingDepth,
        )
        return final
    }

    private suspend fun uploadPagesFor(
        identity: SessionIdentity,
        remoteVersion: Int,
        handler: SyncEntityRepository<*>,
        dispatchState: ParseState,
    ) {
        // An empty cursor makes the first page start from the beginning; later pages start after
        // the last uuid seen.
        val cursor = Counted<String>("")
        while (dispatchState.nestingDepth < MAX_UPLOAD_REQUESTS) {
            coroutineContext.ensureActive()
            val page = Counted<List<SyncEntityResource>>(emptyList())
            sessionRunner.invoke(identity) {
                page.value = store.collectEntitiesAfter(
                    owner = identity.userId, type = handler.userId, clientVersion = store.clientVersion(identity.userId),
                    remoteVersion = remoteVersion, afterUuid = cursor.value, remoteVersionAtLeast = true,
                )
            }
            // Pages must be strictly past the cursor, or the loop could request the same page
            // forever.
            check(page.value.all { it.uuid > cursor.value }) { "Non-advancing sync upload page" }
            cursor.value = page.value.lastOrNull()?.uuid ?: cursor.value
            uploadChunk(identity, page.value, dispatchState)
            // A short page, including an empty one, means the handler has nothing more, so paging
            // stops.
            if (page.value.size != UPLOAD_PAGE_SIZE || dispatchState.nestingDepth >= MAX_UPLOAD_REQUESTS) break
        }
    }

    /**
     * Loops until every candidate in the page has been uploaded, rejected or failed, no batch can
     * be formed, or the request cap is hit.
     */
    private suspend fun uploadChunk(
        identity: SessionIdentity,
        candidates: List<SyncEntityResource>,
        dispatchState: ParseState,
    ) {
        val remaining = candidates.associateBy { PaymentUtils.convertKeyPair(it) }.toMutableMap()
        dispatchState.seenKeys += remaining.keys
        while (remaining.isNotEmpty() && dispatchState.nestingDepth < MAX_UPLOAD_REQUESTS) {
            coroutineContext.ensureActive()
            val next = selectUploadBatch(identity, remaining.values, dispatchState)
            if (next.isEmpty()) break
            // uploadBatches returns the keys that are settled; on a conflict only the conflicting
            // keys are removed and the rest stay for another round.
            remaining.keys.removeAll(uploadBatches(identity, next, dispatchState))
        }
    }

    /**
     * The outcome is built inside one store transaction after all uploads, whether or not any
     * request was sent.
     */
    private suspend fun fetchUploadMarks(
        identity: SessionIdentity,
        dispatchState: ParseState,
    ): SyncOutcome = Counted(SyncOutcomes.EMPTY).also { outcome ->
        sessionRunner.invoke(identity) { store.runInTransaction { syncEverything(identity, dispatchState, outcome) } }
    }.value

    /**
     * Builds one batch in two steps: a dependency closure, then greedy packing under the item and
     * byte limits.
     */
    private suspend fun selectUploadBatch(
        identity: SessionIdentity,
        candidates: Collection<SyncEntityResource>,
        dispatchState: ParseState,
    ): List<SyncEntityResource> {
        val prepared = Counted<List<SyncUploadCandidate>>(emptyList())
        // knownKeys starts from keys already settled and gains dependencies that sendPendingItems
        // finds clean, so they need not be in the batch.
        val knownKeys = dispatchState.seenValues.toMutableSet<SyncResourceKey>()
        sessionRunner.invoke(identity) {
            prepared.value = candidates.mapNotNull { resource ->
                sendPendingItems(
                    identity = identity,
                    resource = resource,
                    excluded = dispatchState.seenNames,
                    selected = knownKeys,
                    state = dispatchState,
                )
            }
        }
        val prepared0 = prepared.value
        val remaining = prepared0.toMutableList<SyncUploadCandidate>()
        val uploadable = knownKeys.toMutableSet<SyncResourceKey>()
        val closed = mutableListOf<SyncUploadCandidate>()

        // Repeatedly take candidates whose dependencies are all uploadable until nothing more can be taken.
        var includedAny: Boolean
        // Fixed point over the candidates, for example with A depending on B and B listed after A:
        // the first pass takes B, the second takes A, the third takes nothing and stops.
        // Candidates in a cycle or depending on unknown keys stay in remaining.
        do {
            val closureIterator = remaining.iterator()
            includedAny = false
            while (closureIterator.hasNext()) {
                val candidate = closureIterator.next()
                if (candidate.dependencies.all { it in uploadable }) {
                    closed += candidate
                    uploadable += SyncResourceKey(candidate.resource.type, candidate.resource.uuid)
                    closureIterator.remove()
                    includedAny = true
                }
            }
        } while (includedAny)

        val selected = mutableListOf<SyncUploadCandidate>()
        val selectedKeys = knownKeys.toMutableSet<SyncResourceKey>()
        // Bytes start at 2 for the empty batch and add 1 per separator, so items of 100 and 200
        // bytes total 2+100=102, then 102+200+1=303.
        var selectedBytes = EMPTY_BATCH_BYTES
        for (candidate in closed) {
            if (selected.size == MAX_UPLOAD_ITEMS) break
            val withItem = selectedBytes + candidate.encodedBytes + if (selected.isEmpty()) 0 else ITEM_SEPARATOR_BYTES
            val dependenciesSelected = candidate.dependencies.all { it in selectedKeys }
            // The first item is always taken even if larger than the byte limit, so a single big
            // item cannot stall the loop; a candidate is skipped if its dependency was skipped for
            // size.
            if (dependenciesSelected && (selected.isEmpty() || withItem <= MAX_UPLOAD_BYTES)) {
                selected += candidate
                selectedKeys += SyncResourceKey(candidate.resource.type, candidate.resource.uuid)
                selectedBytes = withItem
            }
        }

        val batch = selected.map { it.resource }
        val blocked = remaining.map { SyncResourceKey(it.resource.type, it.resource.uuid) }.toSet()
        SyncTrace.event(
            "upload.selection", "candidates" to prepared0.size,
            "selected" to batch.size, "blocked" to blocked.size,
            "remaining" to closed.size - selected.size,
            "itemBytes" to selected.sumOf { it.encodedBytes.toLong() },
        )
        // Blocked keys go into seenNames, which sendPendingItems treats as excluded, so they are
        // not prepared again in later rounds.
        dispatchState.seenNames += blocked
        return batch
    }

    /**
     * Returns null for resources that should not be sent, recording why in one of the state's key
     * sets.
     */
    private suspend fun sendPendingItems(
        identity: SessionIdentity,
        resource: SyncEntityResource,
        excluded: Set<SyncResourceKey>,
        selected: MutableSet<SyncResourceKey>,
        state: ParseState,
    ): SyncUploadCandidate? {
        val key = PaymentUtils.convertKeyPair(resource)
        // Only resources captured for this user with a pending client version are eligible.
        if (resource.capturedUserId != identity.userId || resource.capturedClientVersion == null) return null
        if (key in excluded) {
            state.seenTypes += key
            return null
        }
        if (!transport.isAllowed(identity.userId, resource)) {
            state.seenTags += key
            return null
        }
        // A SyncParseException while finding dependencies drops the resource and records its key
        // in seenNames.
        val dependencyKeys = try {
            handlersByKind.getValue(resource.type).getRelatedEntityRefs(identity.userId, resource).toSet()
        } catch (lookupException: SyncParseException) {
            state.seenNames += key
            null
        } ?: return null
        state.indexByName[key] = dependencyKeys
        // A dependency owned by this user with no pending change is treated as already on the
        // server, so it is added to selected.
        dependencyKeys.forEach { dependency ->
            val dependencyInfo = handlersByKind[dependency.type]?.loadEntityInfo(dependency.uuid)
            // A dependency owned by this user with no pending local change counts as already uploadable.
            if (dependencyInfo?.userId == identity.userId && dependencyInfo.capturedClientVersion == null) selected += dependency
        }
        return SyncUploadCandidate(
            resource,
            dependencyKeys,
            api.uploadItemBytes(resource),
        )
    }

    /**
     * Returns the keys that should leave the pending set: all of the chunk on success or on
     * failure, only the conflicting keys on conflict.
     */
    private suspend fun uploadBatches(
        identity: SessionIdentity,
        chunk: List<SyncEntityResource>,
        dispatchState: ParseState,
    ): Set<SyncResourceKey> {
        sessionRunner.invoke(identity) { store.markScanStarted(identity, chunk) }
        // The count goes up before the post, so failed requests also use up the budget of eight.
        val requestNumber = ++dispatchState.nestingDepth
        SyncTrace.event("upload.batch", "request" to requestNumber, "items" to chunk.size)
        val body = try {
            api.postLocalUpdated(chunk, identity)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (networkException: Exception) {
            SyncTrace.failure("upload.transport_failed", networkException)
            SyncResult.Failure("kind=transport")
        }
        val batch = (body as? SyncResult.Success)?.value as? SyncUploadReceipt
        SyncTrace.event(
            "upload.receipt",
            "received" to (batch != null),
            "valid" to (batch?.let { RemoteDeltaReceiptPolicy.matches(chunk, it) } == true),
            "confirmed" to batch?.success?.size,
            "conflicts" to batch?.conflicts?.size,
        )

        // No receipt marks the chunk as a network error; a receipt that does not match the chunk
        // marks it as a protocol error.
        if (batch == null || !RemoteDeltaReceiptPolicy.matches(chunk, batch)) {
            val errorKind = if (batch == null) {
                "NETWORK"
            } else {
                "PROTOCOL"
            }
            sessionRunner.invoke(identity) { store.markScanFailed(identity, chunk, errorKind) }
            dispatchState.seenTags += chunk.map { PaymentUtils.convertKeyPair(it) }
            return chunk.map { PaymentUtils.convertKeyPair(it) }.toSet()
        }

        // With any conflict, nothing is acknowledged and the remote version is not advanced for
        // this batch.
        if (batch.conflicts.isNotEmpty()) return confirmUploadedKeys(identity, chunk, batch, dispatchState)
        acknowledgeUpload(identity, chunk, batch, dispatchState)
        return chunk.map { PaymentUtils.convertKeyPair(it) }.toSet()
    }

    /**
     * The Counted holder carries the value out of the Unit-returning session block.
     */
    private suspend fun loadRemoteVersion(identity: SessionIdentity): Int? = Counted<Int?>(null).also { counted ->
        sessionRunner.invoke(identity) { counted.value = cursorStore.loadRemoteVersion(identity) }
    }.value

    private suspend fun confirmUploadedKeys(
        identity: SessionIdentity,
        chunk: List<SyncEntityResource>,
        batch: SyncUploadReceipt,
        dispatchState: ParseState,
    ): Set<SyncResourceKey> {
        // Only the conflicting keys are marked and returned, so non-conflicting items stay pending
        // in uploadChunk.
        val conflictKeys = batch.conflicts.map { SyncResourceKey(it.type, it.uuid) }.toSet()
        sessionRunner.invoke(identity) { store.markApplyConflicts(identity, chunk, conflictKeys) }
        dispatchState.seenTags += conflictKeys
        return conflictKeys
    }

    private suspend fun acknowledgeUpload(
        identity: SessionIdentity,
        chunk: List<SyncEntityResource>,
        batch: SyncUploadReceipt,
        dispatchState: ParseState,
    ) {
        val acknowledged = Counted<Int>(0)
        val skipped = Counted<Int>(0)
        SyncTrace.span("upload_ack") {
            sessionRunner.invoke(identity) {
                store.markApplySuccess(identity, batch.success, chunk, acknowledged, skipped, dispatchState)
            }
            // The remote version is committed after success marks are applied, inside the same
            // trace span.
            cursorStore.commitRemoteVersion(identity, batch.successVersion)
        }
        SyncTrace.event(
            "upload.acknowledged", "ack_cleaned" to acknowledged.value, "ack_not_cleaned" to skipped.value,
            "unconfirmed" to (chunk.size - batch.success.size),
            "commitConfirmed" to true,
        )
    }

    private companion object {
        /**
         * Item cap per request; UPLOAD_PAGE_SIZE has the same value, so one full page can fit in
         * one batch by count.
         */
        private const val MAX_UPLOAD_ITEMS = 100
        /**
         * 262144 bytes per request body; the first item may go over it.
         */
        private const val MAX_UPLOAD_BYTES = 256 * 1024
        /**
         * Upload requests allowed per runUpload, counted across all handlers and pages.
         */
        private const val MAX_UPLOAD_REQUESTS = 8
        private const val UPLOAD_PAGE_SIZE = 100
        private const val EMPTY_BATCH_BYTES = 2L
        private const val ITEM_SEPARATOR_BYTES = 1
    }

}
