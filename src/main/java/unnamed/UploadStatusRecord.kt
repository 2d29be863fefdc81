package unnamed

/**
 * A record's upload status fields, which WidgetActionSuspendLambda 5 clears by copy (never synced,
 * no error, not uploading).
 */
data class UploadStatusRecord(
    val syncedAt: Long?,
    val isSynced: Boolean,
    val syncError: String?,
    val isUploading: Boolean,
)
