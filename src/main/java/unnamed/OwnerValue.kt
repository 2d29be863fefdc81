package unnamed

/** SyncRepository.marker once the identity's list is in. */
data class OwnerValue(@JvmField val content: SessionContent)
