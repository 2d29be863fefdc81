package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * GoalTaskRelationDao's write of one task row on an open connection: kind 1 inserts it through
 * entityCache, kind 0 updates it through writeQueue.
 */
class TaskTransactionBlock(
    val dao: GoalTaskRelationDao,
    val entity: TaskEntity,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        if (kind == 1) dao.entityCache.insert(connection, entity) else dao.writeQueue.handle(connection, entity)
}
