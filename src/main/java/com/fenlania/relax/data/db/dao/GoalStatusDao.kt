/*
 * Keeps goal status rows for one user in step with a server, marking removal through an isDeleted
 * flag that plain reads filter out. getLocalModified collects the rows to upload: those whose
 * clientVersion is ahead of serverVersion, and those that are soft-deleted.
 * markAsSynchronizedBeforeVersion stamps what the server accepted. applyRemoteModified merges each
 * downloaded row by inserting it, overwriting with it, or only advancing the local serverVersion.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.GoalStatus

import java.util.UUID

@Dao
abstract class GoalStatusDao : BaseDao<GoalStatus>() {
    
    @Query("SELECT * FROM goal_status_table WHERE userId = :userId AND isDeleted = 0")
    abstract suspend fun getByUserId(userId: String): List<GoalStatus>

    @Query("SELECT * FROM goal_status_table WHERE userId = :userId")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<GoalStatus>

    @Query("SELECT * FROM goal_status_table WHERE id = :id LIMIT 1")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): GoalStatus?
    
    @Query("SELECT * FROM goal_status_table WHERE goalId = :id AND isDeleted = 0 LIMIT 1")
    abstract suspend fun getByGoalId(id: UUID): GoalStatus?

    @Query("SELECT * FROM goal_status_table WHERE userId = :userId AND (clientVersion > serverVersion OR isDeleted = 1)")
    abstract suspend fun getLocalModified(userId: String): List<GoalStatus>

    /**
     * Rows edited after the upload carry a higher clientVersion and stay pending. With
     * clientVersion 10 and serverVersion 12, a row at 8 becomes 10/12 while a row at 11 is
     * untouched.
     */
    @Query("UPDATE goal_status_table SET clientVersion = :clientVersion, serverVersion = :serverVersion WHERE userId = :userId AND clientVersion <= :clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String, 
        clientVersion: Int, 
        serverVersion: Int
    )

    
    @Transaction
    open suspend fun applyRemoteModified(remote: GoalStatus) {
        XLog.d("GoalStatusDao - applyRemoteModified remote: ${remote}")
        val local = getByIdIncludingDeleted(remote.id)
        XLog.d("GoalStatusDao - applyRemoteModified local: ${local}")
        
        when {
            local == null -> {
                XLog.d("GoalStatusDao - applyRemoteModified doInsert")
                doInsert(remote)
            }
            local.lastUpdatedAt != null && remote.lastUpdatedAt != null && local.lastUpdatedAt!! < remote.lastUpdatedAt!! -> {
                XLog.d("GoalStatusDao - applyRemoteModified doUpdate with remote")
                doUpdate(remote)
            }
            // Reached when a timestamp is null or the local row is not older. Local fields win and
            // only serverVersion moves forward, and if no branch matches nothing is written.
            local.serverVersion < remote.serverVersion -> {
                XLog.d("GoalStatusDao - applyRemoteModified doUpdate with local")
                doUpdate(local.copy(serverVersion = remote.serverVersion))
            }
        }

        XLog.d("GoalStatusDao - applyRemoteModified end")
    }
    
    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery {
        return SimpleSQLiteQuery("SELECT serverVersion FROM goal_status_table WHERE id=:id", arrayOf(id))
    }
}
