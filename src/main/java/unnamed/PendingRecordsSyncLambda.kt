/*
 * Processes a server sync response: each acknowledged success is matched to its input record by
 * kind and uuid, and a confirmation carrying that record's server version goes to the handler for
 * the kind. The handler's boolean result picks which counter to bump. Every success is then
 * confirmed through the transport and added to output. Updated ones also send a report through
 * runInTransactionWithOptions on the cursor store's database. Input records missing from the
 * successes are marked unconfirmed afterwards.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

internal class PendingRecordsSyncLambda(
    private val gateway: SyncUploader,
    private val request: SyncBatch,
    private val output: ParseState,
    private val inputRecords: List<SyncEntityResource>,
    private val sessionIdentity: SessionIdentity,
    private val unmatchedCounterRef: Counter2,
    private val matchedCounterRef: Counter2
) {
    suspend fun run() {
        val recordsByKey = inputRecords.associateBy { it.convertKeyPair() }
        for (success in request.successes) {
            val key = SyncResourceKey(success.kind, success.uuid)
            // If a success has no matching input record, or the record has a null serverVersion,
            // an IllegalArgumentException stops the loop, and earlier successes stay applied.
            val syncedRecord = requireNotNull(recordsByKey[key])
            val repository = gateway.handlersByKind.getValue(success.kind)
            val userId = sessionIdentity.userId
            val acceptedVersion = requireNotNull(syncedRecord.serverVersion)
            val confirmation = SyncUploadConfirmation(
                localEntityId = syncedRecord.localEntityId,
                acceptedVersion = acceptedVersion.toInt(),
                uuid = success.uuid,
                fingerprint = success.fingerprint,
                userId = userId
            )
            val updated = repository.getEntityCollection(confirmation)
            if (updated) {
                matchedCounterRef.count++
            } else {
                unmatchedCounterRef.count++
            }
            // This runs whether or not the handler reported an update.
            gateway.transport.confirmKey(sessionIdentity.userId, key)
            if (updated) {
                val cursor = gateway.cursorStore
                runInTransactionWithOptions(
                    ReportRequest(sessionIdentity.userId, key.kind, key.uuid, success.fingerprint),
                    cursor.database,
                    false,
                    true
                )
            }
            output.itemCount++
            output.seenValues.add(key)
        }
        // Records the server did not acknowledge are marked as unconfirmed.
        val acknowledged = request.successes.map { SyncResourceKey(it.kind, it.uuid) }.toSet()
        // Membership checks against a set of keys, so each leftover test is a hash lookup rather
        // than a scan of the successes.
        for (leftoverRecord in inputRecords.filterNot { it.convertKeyPair() in acknowledged }) {
            gateway.transport.markUnconfirmed(sessionIdentity.userId, leftoverRecord, "UNCONFIRMED")
            output.seenTags.add(leftoverRecord.convertKeyPair())
        }
    }
}
