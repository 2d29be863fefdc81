/*
 * Keeps task_quantity_info_table in step with a server. Normal reads skip soft-deleted rows; the
 * IncludingDeleted reads do not. Outgoing changes are read with getLocalModified and then settled
 * with markAsSynchronizedBeforeVersion. Each incoming row goes through applyRemoteModified, which
 * loads the local copy even if deleted and then inserts the remote row, overwrites with it, or
 * takes only its serverVersion.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.TaskQuantityInfo
import java.util.UUID

@Dao
abstract class TaskQuantityInfoDao : BaseDao<TaskQuantityInfo>() {
    @Transaction
    @Query("SELECT * FROM task_quantity_info_table WHERE id = :id AND isDeleted = 0")
    abstract suspend fun getById(id: UUID): TaskQuantityInfo?

    @Transaction
    @Query("SELECT * FROM task_quantity_info_table WHERE id = :id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): TaskQuantityInfo?


    @Transaction
    @Query("SELECT * FROM task_quantity_info_table WHERE userId = :userId AND isDeleted = 0")
    abstract suspend fun getByUserId(userId: String): List<TaskQuantityInfo>

    @Transaction
    @Query("SELECT * FROM task_quantity_info_table WHERE userId = :userId")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<TaskQuantityInfo>


    /**
     * Returns rows whose clientVersion is ahead of lastSynchronizedVersion; isDeleted is not
     * filtered, so soft-deleted rows are returned as well.
     */
    @Transaction
    @Query("SELECT * FROM task_quantity_info_table WHERE userId = :userId AND lastSynchronizedVersion < clientVersion")
    abstract suspend fun getLocalModified(userId: String): List<TaskQuantityInfo>


    /**
     * The test uses the given clientVersion, not each row's own one: with clientVersion 5, a row
     * at lastSynchronizedVersion 3 and clientVersion 9 becomes 5 and is still reported by
     * getLocalModified, while a row already at 7 is left alone.
     */
    @Transaction
    @Query("UPDATE task_quantity_info_table SET lastSynchronizedVersion = :clientVersion, serverVersion = :serverVersion WHERE userId = :userId AND lastSynchronizedVersion < :clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    )

    @Transaction
    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery {
        return SimpleSQLiteQuery(
            "SELECT serverVersion FROM task_quantity_info_table WHERE id=:id",
            arrayOf(id)
        )
    }

    @Transaction
    open suspend fun applyRemoteModified(remote: TaskQuantityInfo) {
        XLog.d("TaskQuantityInfoDao - applyRemoteModified remote: " + remote.toString())
        // Deleted rows are read too, so a row deleted here is compared with the remote one instead
        // of being inserted again.
        val local = getByIdIncludingDeleted(remote.id)
        XLog.d("TaskQuantityInfoDao - applyRemoteModified local: " + local.toString())

        // Example: local lastUpdatedAt 100 and remote 200 overwrites with remote; local 300 and
        // remote 200 with serverVersion 4 and 5 keeps the local fields with serverVersion 5; equal
        // serverVersion with a newer or null lastUpdatedAt writes nothing.
        when {
            local == null -> {
                XLog.d("TaskQuantityInfoDao - applyRemoteModified doInsert")
                doInsert(remote)
            }

            (local.lastUpdatedAt != null) && (remote.lastUpdatedAt != null) && (local.lastUpdatedAt!! < remote.lastUpdatedAt!!) -> {
                XLog.d("TaskQuantityInfoDao - applyRemoteModified doUpdate with remote")
                doUpdate(remote)
            }

            local.serverVersion < remote.serverVersion -> {
                // keep local data, take only the remote serverVersion
                XLog.d("TaskQuantityInfoDao - applyRemoteModified doUpdate with local")
                doUpdate(local.copy(serverVersion = remote.serverVersion))
            }
        }

        XLog.d("TaskQuantityInfoDao - applyRemoteModified end")
    }
}
