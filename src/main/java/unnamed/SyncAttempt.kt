package unnamed

/**
 * The last upload attempt of one entity for one owner is the row of sync_resource_cooldown_table
 * (SyncEntry), read under the names the attempt store uses: its revision and generation are the
 * captured client and base server versions, the back-off left is remainingMillis, the time it was
 * updated observedAtMillis, its state failureKind and blocked earlyProbeUsed.
 */
typealias SyncAttempt = SyncEntry

val SyncEntry.ownerKey: String get() = userId
val SyncEntry.entityType: String get() = type
val SyncEntry.entityId: String get() = uuid
val SyncEntry.revision: Int get() = capturedClientVersion
val SyncEntry.generation: Int get() = baseServerVersion
val SyncEntry.backoffMs: Long get() = remainingMillis
val SyncEntry.updatedAt: Long get() = observedAtMillis
val SyncEntry.state: String get() = failureKind
val SyncEntry.blocked: Boolean get() = earlyProbeUsed

fun SyncEntry.copy(
  attempts: Int = this.attempts,
  backoffMs: Long = remainingMillis,
  updatedAt: Long = observedAtMillis,
  state: String = failureKind,
): SyncEntry = SyncEntry(userId, type, uuid, capturedClientVersion, baseServerVersion, attempts, backoffMs, updatedAt, state, earlyProbeUsed)

/** An entity waiting to be uploaded, at the revision and generation it has now. */
data class SyncItem(val entityType: String, val entityId: String, val revision: Int?, val generation: Int)

/** An entity's type and id. */
data class SyncKey(val entityType: String, val entityId: String)

/** The key of an attempt's in-memory seen time. */
data class AttemptKey(val owner: String, val entityType: String, val entityId: String)

/** Back-off factors in ms for attempts 1 through 7. */
object Backoff {
  @JvmField
  val factors = longArrayOf(5_000L, 10_000L, 30_000L, 60_000L, 300_000L, 900_000L, 1_800_000L)
}

/** Keeps the sync attempts and decides whether an entity may be tried again. */
interface SyncAttemptStore
