/*
 * Keeps task_quantity_log_table in step with a server. Plain reads hide soft-deleted rows, and the
 * IncludingDeleted and relation reads show them. Local changes come out through getLocalModified
 * and are settled by markAsSynchronizedBeforeVersion. Remote rows are merged one at a time by
 * applyRemoteModified, which compares lastUpdatedAt first and serverVersion second. deleteById
 * removes only a row that getById can still see.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.TaskQuantityLog
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog
import java.util.UUID

@Dao
abstract class TaskQuantityLogDao : BaseDao<TaskQuantityLog>() {
    @Transaction
    @Query("SELECT * FROM task_quantity_log_table WHERE id = :id AND isDeleted = 0")
    abstract suspend fun getById(id: UUID): TaskQuantityLog?

    @Transaction
    @Query("SELECT * FROM task_quantity_log_table WHERE id = :id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): TaskQuantityLog?


    @Transaction
    @Query("SELECT * FROM task_quantity_log_table WHERE userId = :userId AND isDeleted = 0")
    abstract suspend fun getByUserId(userId: String): List<TaskQuantityLog>

    @Transaction
    @Query("SELECT * FROM task_quantity_log_table WHERE userId = :userId")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<TaskQuantityLog>


    /**
     * No isDeleted filter, so rows marked deleted locally are also returned while clientVersion is
     * above lastSynchronizedVersion.
     */
    @Transaction
    @Query("SELECT * FROM task_quantity_log_table WHERE userId = :userId AND lastSynchronizedVersion < clientVersion")
    abstract suspend fun getLocalModified(userId: String): List<TaskQuantityLog>

    @Transaction
    @Query("SELECT * FROM task_quantity_log_table WHERE id = :id")
    abstract suspend fun getWithActionLogById(id: UUID): TaskQuantityLogWithActionLog?


    @Transaction
    @Query("UPDATE task_quantity_log_table SET lastSynchronizedVersion = :clientVersion, serverVersion = :serverVersion WHERE userId = :userId AND lastSynchronizedVersion < :clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    )


    @Transaction
    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery {
        return SimpleSQLiteQuery(
            "SELECT serverVersion FROM task_quantity_log_table WHERE id=:id",
            arrayOf(id)
        )
    }

    @Transaction
    open suspend fun applyRemoteModified(remote: TaskQuantityLog) {
        XLog.d("TaskQuantityLogDao - applyRemoteModified remote: " + remote.toString())
        // Uses the IncludingDeleted read so that a soft-deleted local copy still takes part in the
        // comparison.
        val local = getByIdIncludingDeleted(remote.id)
        XLog.d("TaskQuantityLogDao - applyRemoteModified local: " + local.toString())

        when {
            local == null -> {
                XLog.d("TaskQuantityLogDao - applyRemoteModified doInsert")
                doInsert(remote)
            }

            (local.lastUpdatedAt != null) && (remote.lastUpdatedAt != null) && (local.lastUpdatedAt!! < remote.lastUpdatedAt!!) -> {
                // Reached only when both lastUpdatedAt values are non-null and the local one is
                // smaller; if either is null the decision falls to serverVersion.
                XLog.d("TaskQuantityLogDao - applyRemoteModified doUpdate with remote")
                doUpdate(remote)
            }

            // Example: local serverVersion 4 and remote 6 stores the local fields with
            // serverVersion 6; at 6 and 6 the row is not written.
            local.serverVersion < remote.serverVersion -> {
                // keep local data, take only the remote serverVersion
                XLog.d("TaskQuantityLogDao - applyRemoteModified doUpdate with local")
                doUpdate(local.copy(serverVersion = remote.serverVersion))
            }

        }

        XLog.d("TaskQuantityLogDao - applyRemoteModified end")
    }


    /**
     * Because the lookup is getById, a missing id or one already marked deleted does nothing and
     * delete is not called.
     */
    @Transaction
    open suspend fun deleteById(id: UUID) {
        val entity = getById(id = id)

        if (entity != null) {
            delete(entity = entity)
        }
    }
}
