package unnamed

/** What SyncCoordinator.pullSinceVersion answers when the local cursor is missing or current: nothing was read. */
object PullSkipped

/** What SyncCoordinator.pullSinceVersion answers with the remote changes since the local cursor. */
class PulledChanges(val changes: SyncDownloadResult)
