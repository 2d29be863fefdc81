package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** The attempts are stored through the cooldown table's DAO. */
typealias SyncAttemptDao = SessionFetcher

val SessionFetcher.database: RoomDatabase get() = store

/** Writes one attempt row (INSERT OR REPLACE through the DAO's cooldown adapter); only kind 6 is used. */
class UpsertQuery(private val dao: SessionFetcher, private val kind: Int, private val attempt: SyncEntry) : (SQLiteConnection) -> Any? {
  override fun invoke(connection: SQLiteConnection): Any? {
    dao.sessionCache.insert(connection, attempt)
    return Unit
  }
}
