package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * TaskActionLogDao's write of one quantity log row on an open connection: kind 0 inserts it
 * through keyBuffer, any other kind updates it through valueBuffer.
 */
class TaskQuantityRepositoryLambda(
    val dao: TaskActionLogDao,
    val entity: TaskQuantityLogEntry,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        if (kind == 0) dao.keyBuffer.insert(connection, entity) else dao.valueBuffer.handle(connection, entity)
}
