package unnamed

/**
 * A stored sync entity's owner and versions, as SyncEntityRepository.loadEntityInfo reads them.
 */
data class HandlerResult(
    val userId: String,
    val serverVersion: Int,
    val capturedClientVersion: Int?,
)
