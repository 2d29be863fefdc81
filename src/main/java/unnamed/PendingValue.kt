package unnamed

/** SyncRepository.stateHolder after a list was applied. */
data class PendingValue(@JvmField val content: SessionContent)
