package unnamed

/** One stored usage count (ResumableUseCase case 6): key, kind, count, level, update time, tier. */
data class UsageCountEntity(
    val key: String,
    val kind: String,
    val count: Int,
    val level: Int,
    val updatedAt: Long,
    val tier: String,
)
