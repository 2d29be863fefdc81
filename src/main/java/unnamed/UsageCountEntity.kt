package unnamed

/**
 * One stored usage count (ResumableUseCase case 6): the sync_read_backoff_table row that CoroutineBody 9
 * reads (key = userId, kind = purpose, count = failureCount, level = remainingMillis,
 * update time = observedAtMillis, tier = failureKind).
 */
typealias UsageCountEntity = SyncReadBackoffEntity

val UsageCountEntity.count: Int
    get() = failureCount

/** The row for [key] and [kind] with [count] uses, at [level], stamped [updatedAt], in [tier]. */
fun UsageCountEntity(key: String, kind: String, count: Int, level: Int, updatedAt: Long, tier: String): UsageCountEntity =
    SyncReadBackoffEntity(key, kind, count, level.toLong(), updatedAt, tier)
