/*
 * Room queries for task loop info rows, with reads by owner that either hide or include
 * soft-deleted rows. Sync reads pending rows with getLocalModified, marks them synchronized after
 * upload, and merges server rows through applyRemoteModified.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.TaskLoopInfo
import java.util.UUID

@Dao
abstract class TaskLoopInfoDao : BaseDao<TaskLoopInfo>() {

    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery =
        SimpleSQLiteQuery(
            "SELECT serverVersion FROM task_loop_info_table WHERE id=:id",
            arrayOf(id)
        )

    @Transaction
    open suspend fun applyRemoteModified(remote: TaskLoopInfo) {
        XLog.d("TaskLoopInfoDao - applyRemoteModified remote: $remote")

        val local =
            getByIdIncludingDeleted(remote.id)

        XLog.d("TaskLoopInfoDao - applyRemoteModified local: $local")

        if (local == null) {
            XLog.d("TaskLoopInfoDao - applyRemoteModified doInsert")
            doInsert(remote)
        } else if (local.lastUpdatedAt != null &&
            remote.lastUpdatedAt != null &&
            local.lastUpdatedAt!! < remote.lastUpdatedAt!!
        ) {
            XLog.d("TaskLoopInfoDao - applyRemoteModified doUpdate with remote")
            doUpdate(remote)
        } else if (local.serverVersion < remote.serverVersion) {
            XLog.d("TaskLoopInfoDao - applyRemoteModified doUpdate with local")
            doUpdate(local.copy(serverVersion = remote.serverVersion))
        }

        XLog.d("TaskLoopInfoDao - applyRemoteModified end")
    }

    @Query("SELECT * FROM task_loop_info_table WHERE senderId=:userId AND isDeleted=0")
    abstract suspend fun getByUserId(userId: String): List<TaskLoopInfo>

    @Query("SELECT * FROM task_loop_info_table WHERE senderId=:userId")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<TaskLoopInfo>

    /**
     * Ignores isDeleted, so a soft-deleted local row is updated instead of being inserted again.
     */
    @Query("SELECT * FROM task_loop_info_table WHERE id=:id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): TaskLoopInfo?

    @Query("SELECT * FROM task_loop_info_table WHERE senderId=:userId AND versionStatus!=0")
    abstract suspend fun getLocalModified(userId: String): List<TaskLoopInfo>

    /**
     * Resets versionStatus to 0 and stamps serverVersion on rows with clientVersion up to the
     * argument. For example, 3 covers rows at 1 to 3 but not 4.
     */
    @Query("UPDATE task_loop_info_table SET versionStatus=0, serverVersion=:serverVersion WHERE senderId=:userId AND clientVersion<=:clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int,
    )
}
