/*
 * Uploads each pending change for the user through the owner and stores the non-null results in
 * the result holder.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class UploadSyncLambda(
    private val owner: SyncUploader,
    private val user: SessionIdentity,
    private val resultHolder: ResultHolder,
    private val collection: Collection<PendingChange>,
    private val allowedTypes: Set<Any>,
    private val errorState: ParseState,
) {
    suspend operator fun invoke() {
        val pendingEntities = owner.syncRecordStore.getRecords(user.userId)
        // Only stored records not awaiting local upload become allowed resource keys, deduplicated
        // by type and uuid.
        val uploadable = pendingEntities
            .filter { it.status != "AWAITING_LOCAL_UPLOAD" }
            .map { SyncResourceKey(it.type, it.uuid) }
            .toSet()

        // The holder's value is replaced, not appended to. Changes whose send returns null are
        // dropped.
        resultHolder.value = collection
            .mapNotNull { resource ->
                owner.sendPendingItems(
                    user = user,
                    pending = resource,
                    allowedResources = uploadable,
                    allowedTypes = allowedTypes,
                    errorState = errorState,
                )
            }
    }
}
