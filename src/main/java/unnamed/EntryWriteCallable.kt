package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * TaskRelationDao's write of one goal row on an open connection: kind 0 inserts it through
 * relationCache, any other kind updates it through transactionLock.
 */
class EntryWriteCallable(
    val dao: TaskRelationDao,
    val entity: GoalEntity,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        if (kind == 0) dao.relationCache.insert(connection, entity) else dao.transactionLock.handle(connection, entity)
}
