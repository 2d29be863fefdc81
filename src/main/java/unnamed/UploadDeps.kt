package unnamed

/**
 * What SyncUploader asks before it sends a resource: whether the resource's upload cooldown
 * (sync_resource_cooldown_table, through SessionFetcher) still holds it back.
 */
class UploadDeps(
    private val cooldowns: SessionFetcher,
    private val nowMillis: () -> Long,
    elapsedMillis: () -> Long,
    jitter: () -> Double,
) {
    /**
     * True unless a cooldown row for this resource at the same client version has time left; a
     * resource changed since its row was written may go up at once.
     */
    suspend fun isAllowed(userId: String, resource: SyncEntityResource): Boolean {
        val entry = cooldowns.listRepairItems(userId)
            .firstOrNull { it.type == resource.type && it.uuid == resource.uuid } ?: return true
        if (entry.capturedClientVersion != resource.capturedClientVersion) return true
        val elapsed = (nowMillis() - entry.observedAtMillis).coerceAtLeast(0L)
        return entry.remainingMillis - elapsed <= 0L
    }
}
