package unnamed

import androidx.room.RoomDatabase

/**
 * The last upload attempt of one entity for one owner: its revision and generation, how many
 * attempts were made, the back-off left, when it was updated and its state.
 */
data class SyncAttempt(
  val ownerKey: String,
  val entityType: String,
  val entityId: String,
  val revision: Int,
  val generation: Long?,
  val attempts: Int,
  val backoffMs: Long,
  val updatedAt: Long,
  val state: String,
  val blocked: Boolean,
)

/** An entity waiting to be uploaded, at the revision and generation it has now. */
data class SyncItem(val entityType: String, val entityId: String, val revision: Int?, val generation: Long?)

/** An entity's type and id. */
data class SyncKey(val entityType: String, val entityId: String)

/** The key of an attempt's in-memory seen time. */
data class AttemptKey(val owner: String, val entityType: String, val entityId: String)

/** Where the sync attempts are stored. */
interface SyncAttemptDao {
  val database: RoomDatabase
}

/** Keeps the sync attempts and decides whether an entity may be tried again. */
interface SyncAttemptStore
