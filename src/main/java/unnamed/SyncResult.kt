package unnamed

/**
 * The result of a sync call: the mapped value, a failure with its safe summary, or the server's business code.
 */
sealed class SyncResult {
    data class Success(val value: Any?) : SyncResult()

    data class Failure(val summary: String) : SyncResult()

    data class BusinessFailure(val code: String, val serverMessage: String?) : SyncResult()
}

/**
 * What resource/version-fetch returned: the account's server version, the resources changed since the version asked
 * for, and the deletions (null when the server did not list them).
 */
data class SyncDownloadResult(
    val accountServerVersion: Int,
    val data: List<SyncEntityResource>,
    val deleted: List<DeletedRecord>?,
)

data class DeletedRecord(val uuid: String, val type: String, val serverVersion: Int)

/**
 * What resource/update returned: the account version after the upload, the items refused as conflicts, and the items
 * stored with their new server versions.
 */
data class SyncUploadReceipt(
    val successVersion: Int?,
    val conflicts: List<SyncUploadConflict>,
    val success: List<SyncUploadSuccess>,
)

data class SyncUploadConflict(val type: String, val uuid: String)

/**
 * A receipt fits an upload when every conflict names an uploaded item, and, without conflicts, when it carries a
 * version and confirms each uploaded item exactly once.
 */
object RemoteDeltaReceiptPolicy {
    fun matches(items: List<SyncEntityResource>, receipt: SyncUploadReceipt): Boolean {
        val keys = items.map { it.type to it.uuid }.toSet()
        if (receipt.conflicts.isNotEmpty()) {
            return receipt.conflicts.all { (it.type to it.uuid) in keys }
        }
        val confirmed = receipt.success.map { it.type to it.uuid }
        return receipt.successVersion != null && confirmed.size == keys.size && confirmed.toSet() == keys
    }
}
