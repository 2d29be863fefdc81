package unnamed

/**
 * Why a sync read was given up: the owner or epoch changed, or the server did not list deletions.
 */
enum class ReadAbortReason {
    OwnerEpoch,
    UnprovenDeletionChannel,
}

class ReadAbortedException(val reason: ReadAbortReason) : Exception(reason.name)

data class ReadAborted(val reason: ReadAbortReason) : SyncOutcome

/**
 * A read that ended without uploading; unresolved counts the items left for later.
 */
data class ReadPaused(val unresolved: Int = 0, val retryMs: Long) : SyncOutcome
