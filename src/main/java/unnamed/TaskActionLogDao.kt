/*
 * Room data access for task quantity log entries, built on RecordSyncer. Every operation runs
 * against dispatcher, the RoomDatabase. Reads go through performSuspending as read-only with no
 * transaction. Single writes pass a writable, in-transaction call, and multi-step work is wrapped
 * in performInTransactionSuspending around a numbered suspend lambda that holds this DAO and the
 * entity. fetchTaskActionLogs is the one direct SQL reader: it fills a caller-supplied map keyed
 * by action log id from task_action_log_table.
 */
package unnamed

import androidx.room.RoomDatabase

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import java.util.UUID

class TaskActionLogDao(
    @JvmField val dispatcher: RoomDatabase
) : RecordSyncer<TaskQuantityLogEntry>(2) {

    val keyBuffer = TableInsertAdapter(17)
    val valueBuffer = TableUpdateAdapter(9)

    suspend fun deleteByUuid(uuid: UUID) {
        // When no entry matches uuid, the cast yields null and the method returns, so deleting an
        // unknown uuid does nothing. A found entry is removed inside removeEntry's transaction.
        val entity = performSuspending<Any?>(dispatcher, true, false, EntityQueryCallable(15, uuid)) as TaskQuantityLogEntry? ?: return

        removeEntry(entity)
    }

    override suspend fun loadEntry(entity: TaskQuantityLogEntry) =
        performInTransactionSuspending(dispatcher, WeekTaskSuspendLambda(this, entity, null, 4) as suspend () -> Any?)

    // Loads the action log rows whose ids are the keys of the map and stores them under those keys.
    fun fetchTaskActionLogs(connection: SQLiteConnection, map: ArrayMap<String, TaskActionLogEntity?>) {
        val keySet = map.keys
        // An empty key set returns before any SQL is built, since an IN list with no values cannot
        // be bound.
        if (keySet.isEmpty()) return
        // Too many keys for one statement: the map is processed in chunks.
        if (map.size > 999) {
            // Each chunk comes back into this method under the limit, so it reaches the
            // single-statement path below.
            recursiveFetchArrayMap(map, false) { fetchTaskActionLogs(connection, it) }
            return
        }

        // The IN list is built with keySet.size slots, matching the binding loop that follows.
        val statement = ErrorReporter.buildInStatement(
            HashCombiner.sqlText("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`isSimpleDone`,`isSkipped`,`checkInTimes`,`unknownFields` FROM `task_action_log_table` WHERE `id` IN ("),
            keySet.size,
            ")",
            connection
        )
        // SQLite parameter indexes start at 1. With keys a, b and c, they bind to slots 1, 2 and 3
        // in iteration order.
        var index = 1
        for (key in keySet) {
            statement.bindText(index, key)
            index++
        }

        try {
            val columnIndexOfId = getColumnIndex(statement, "id")
            // If the result has no id column, the method returns with the map unchanged; the
            // finally block still closes the statement.
            if (columnIndexOfId == -1) return

            while (statement.step()) {
                val key = statement.getText(columnIndexOfId)
                // Rows whose id was not asked for are skipped. Keys with no matching row keep
                // whatever value the map already held.
                if (!map.containsKey(key)) continue

                // Positions 0 to 12 follow the column order of the SELECT text, so reordering that
                // list would misread every field.
                val userId = statement.getText(0)
                // id and taskId are stored as UUID text. A NULL fails with an
                // IllegalStateException, and malformed text fails in UUID.fromString.
                val id = (if (statement.isNull(1)) null else statement.getText(1))?.let(UUID::fromString)
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val taskId = (if (statement.isNull(2)) null else statement.getText(2))?.let(UUID::fromString)
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val createdAt = statement.getLong(3)
                // Both version columns are read as Long and narrowed with toInt.
                val serverVersion = statement.getLong(4).toInt()
                val lastUpdatedAt = if (statement.isNull(5)) null else statement.getLong(5)
                val clientVersion = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                // Booleans are stored as integers, and any nonzero value is true. deleted stays
                // null for a NULL column, while isSimpleDone and isSkipped have no NULL check.
                val deleted = if (statement.isNull(7)) null else statement.getLong(7).toInt() != 0
                val dateString = if (statement.isNull(8)) null else statement.getText(8)
                // parseLocalDate receives the raw text, including null when the column is NULL.
                val date = AppUtils2.parseLocalDate(dateString)
                val isSimpleDone = statement.getLong(9).toInt() != 0
                val isSkipped = statement.getLong(10).toInt() != 0
                val checkInTimes = statement.getLong(11).toInt()
                val unknownFields = if (statement.isNull(12)) null else statement.getText(12)

                map[key] = TaskActionLogEntity(
                    userId,
                    id,
                    taskId,
                    createdAt,
                    serverVersion,
                    lastUpdatedAt,
                    clientVersion,
                    deleted,
                    date,
                    isSimpleDone,
                    isSkipped,
                    checkInTimes,
                    unknownFields
                )
            }
        } finally {
            // Closing in finally releases the statement after an early return or a failed UUID
            // parse as well.
            statement.close()
        }
    }

    /**
     * The upload confirmation is applied inside one transaction.
     */
    override suspend fun queryEntries(qu: SyncUploadConfirmation) =
        performInTransactionSuspending(dispatcher, WidgetActionSuspendLambda(this, qu, null, 6))

    override suspend fun pushEntry(entity: TaskQuantityLogEntry, z: Boolean) {
        performInTransactionSuspending(dispatcher, OperationCoroutine(this, entity, z, null, 8) as suspend () -> Any?)
    }

    override suspend fun persist(entity: TaskQuantityLogEntry) {
        performInTransactionSuspending(dispatcher, WeekTaskSuspendLambda(this, entity, null, 0) as suspend () -> Any?)
    }

    override suspend fun removeEntry(entity: TaskQuantityLogEntry) {
        performInTransactionSuspending(dispatcher, WeekTaskSuspendLambda(this, entity, null, 1) as suspend () -> Any?)
    }

    override suspend fun insertEntry(entity: TaskQuantityLogEntry) {
        // insertEntry and updateEntry run as a single writable, in-transaction call rather than
        // through a suspend lambda.
        performSuspending<Any?>(dispatcher, false, true, TaskQuantityRepositoryLambda(this, entity, 0))
    }

    override suspend fun updateEntry(entity: TaskQuantityLogEntry) {
        performSuspending<Any?>(dispatcher, false, true, TaskQuantityRepositoryLambda(this, entity, 1))
    }

    override suspend fun findByUuid(uuid: UUID) =
        performSuspending<Any?>(dispatcher, true, false, EntityQueryCallable(16, uuid))

    override suspend fun findByKey(key: String) =
        performSuspending<Any?>(dispatcher, true, false, UserSyncQuery(key, 12)) as Int?

    override suspend fun getVersion(key: String) =
        performSuspending<Any?>(dispatcher, true, false, UserSyncQuery(key, 11)) as Int?

    override suspend fun deleteEntry(entity: TaskQuantityLogEntry) =
        performInTransactionSuspending(dispatcher, WeekTaskSuspendLambda(this, entity, null, 2) as suspend () -> Any?)

    override suspend fun upsertEntry(entity: TaskQuantityLogEntry) =
        performInTransactionSuspending(dispatcher, WeekTaskSuspendLambda(this, entity, null, 3) as suspend () -> Any?)

    // The sync calls of the quantity-log table, as the other sync DAOs have them: the pending rows, their count
    // and every row (UserDataLoader 5, 4, 6), one keyset page (SyncQuery 8), the upload confirmation and the
    // remote row, stored as it comes (persist).
    suspend fun getLocalModified(userId: String) =
        performSuspending<Any?>(dispatcher, true, false, UserDataLoader(userId, 5))

    suspend fun countLocalModified(userId: String) =
        performSuspending<Any?>(dispatcher, true, false, UserDataLoader(userId, 4))

    suspend fun getByUserIdIncludingDeleted(userId: String) =
        performSuspending<Any?>(dispatcher, true, false, UserDataLoader(userId, 6))

    suspend fun getLocalModifiedPage(userId: String, clientVersion: Int, lastId: String, limit: Int) =
        performSuspending<Any?>(dispatcher, true, false, SyncQuery(clientVersion, limit, 8, userId, lastId))

    /**
     * Same as queryEntries, under the sync-facing name.
     */
    suspend fun acknowledgeUpload(confirmation: SyncUploadConfirmation) = queryEntries(confirmation)

    suspend fun applyRemoteResolved(entity: TaskQuantityLogEntry) = persist(entity)
}
