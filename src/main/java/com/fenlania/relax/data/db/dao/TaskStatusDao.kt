/*
 * Keeps task_status_table, one status per task, in step with a server. Lookups by task and user
 * skip soft-deleted rows unless marked IncludingDeleted. Pending local edits come from
 * getLocalModified and are stamped afterwards by markAsSynchronizedBeforeVersion.
 * applyRemoteModified merges one remote status: it inserts when no local row exists, prefers the
 * larger lastUpdatedAt, and otherwise keeps local data with the higher serverVersion.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.TaskStatus
import java.util.UUID

@Dao
abstract class TaskStatusDao : BaseDao<TaskStatus>() {
    /**
     * Used by applyRemoteModified so a deleted local status is still found and not inserted twice.
     */
    @Transaction
    @Query("SELECT * FROM task_status_table WHERE id = :id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): TaskStatus?


    /**
     * Status of the task with the given id.
     */
    @Transaction
    @Query("SELECT * FROM task_status_table WHERE taskId = :id AND isDeleted = 0")
    abstract suspend fun getByTaskId(id: UUID): TaskStatus?


    @Transaction
    @Query("SELECT * FROM task_status_table WHERE userId = :userId AND isDeleted = 0")
    abstract suspend fun getByUserId(userId: String): List<TaskStatus>

    @Transaction
    @Query("SELECT * FROM task_status_table WHERE userId = :userId")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<TaskStatus>


    @Transaction
    @Query("SELECT * FROM task_status_table WHERE userId = :userId AND lastSynchronizedVersion < clientVersion")
    abstract suspend fun getLocalModified(userId: String): List<TaskStatus>


    /**
     * Example with clientVersion 4 and serverVersion 10: rows at lastSynchronizedVersion 2 and 3
     * become 4 with serverVersion 10; a row at 4 or above keeps both values.
     */
    @Transaction
    @Query("UPDATE task_status_table SET lastSynchronizedVersion = :clientVersion, serverVersion = :serverVersion WHERE userId = :userId AND lastSynchronizedVersion < :clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    )

    /**
     * The id is passed as a bind argument for :id, and the query reads serverVersion without
     * looking at isDeleted.
     */
    @Transaction
    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery {
        return SimpleSQLiteQuery("SELECT serverVersion FROM task_status_table WHERE id=:id", arrayOf(id))
    }

    @Transaction
    open suspend fun applyRemoteModified(remote: TaskStatus) {
        XLog.d("TaskStatusDao - applyRemoteModified remote: " + remote.toString())
        val local = getByIdIncludingDeleted(remote.id)
        XLog.d("TaskStatusDao - applyRemoteModified local: " + local.toString())

        // If neither timestamp rule nor serverVersion favours the remote row, for example a local
        // lastUpdatedAt of 500 against 400 and equal serverVersion, nothing is written.
        when {
            local == null -> {
                XLog.d("TaskStatusDao - applyRemoteModified doInsert")
                doInsert(remote)
            }

            (local.lastUpdatedAt != null) && (remote.lastUpdatedAt != null) && (local.lastUpdatedAt!! < remote.lastUpdatedAt!!) -> {
                XLog.d("TaskStatusDao - applyRemoteModified doUpdate with remote")
                doUpdate(remote)
            }

            local.serverVersion < remote.serverVersion -> {
                // keep local data, take only the remote serverVersion
                XLog.d("TaskStatusDao - applyRemoteModified doUpdate with local")
                doUpdate(local.copy(serverVersion = remote.serverVersion))
            }
        }

        XLog.d("TaskStatusDao - applyRemoteModified end")
    }
}
