package unnamed

import java.util.UUID

/**
 * The records WidgetActionSuspendLambda 5 resets: looked up by id, written back whole. Nothing in
 * the tree implements it yet.
 */
interface UploadStatusStore {
    suspend fun getById(id: UUID): UploadStatusRecord?

    suspend fun update(record: UploadStatusRecord)
}
