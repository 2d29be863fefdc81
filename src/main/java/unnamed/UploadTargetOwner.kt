package unnamed

/**
 * The receiver of WidgetActionSuspendLambda 5 (an upload-status reset that nothing builds): it
 * holds the store whose record is reset.
 */
interface UploadTargetOwner {
    val uploadTarget: UploadStatusStore
}
