/*
 * Stores paused periods per user and per goal, listing them newest start date first. Soft-deleted
 * rows are hidden except in the IncludingDeleted reads and in getLocalModified, which returns rows
 * with unsent edits or an isDeleted flag. Sync runs the same round as for goal status rows: upload
 * local changes, stamp them with markAsSynchronizedBeforeVersion, then merge each server row
 * through applyRemoteModified.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.PausedPeriod

import java.util.UUID

@Dao
abstract class PausedPeriodDao : BaseDao<PausedPeriod>() {
    
    @Query("SELECT * FROM paused_period_table WHERE userId = :userId AND isDeleted = 0 ORDER BY startDate DESC")
    abstract suspend fun getByUserId(userId: String): List<PausedPeriod>

    @Query("SELECT * FROM paused_period_table WHERE userId = :userId ORDER BY startDate DESC")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<PausedPeriod>

    @Query("SELECT * FROM paused_period_table WHERE goalId = :goalId AND isDeleted = 0 ORDER BY startDate DESC")
    abstract suspend fun getByGoalId(goalId: UUID): List<PausedPeriod>
    
    @Query("SELECT * FROM paused_period_table WHERE id = :id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): PausedPeriod?
    
    @Query("SELECT * FROM paused_period_table WHERE userId = :userId AND (clientVersion > serverVersion OR isDeleted = 1)")
    abstract suspend fun getLocalModified(userId: String): List<PausedPeriod>
    
    @Query("UPDATE paused_period_table SET clientVersion = :clientVersion, serverVersion = :serverVersion WHERE userId = :userId AND clientVersion <= :clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String, 
        clientVersion: Int, 
        serverVersion: Int
    )
    
    @Transaction
    open suspend fun applyRemoteModified(remote: PausedPeriod) {
        XLog.d("PausedPeriodDao - applyRemoteModified remote: ${remote}")
        // Reads deleted rows too, so a row soft-deleted here is found and updated instead of being
        // inserted again under the same id.
        val local = getByIdIncludingDeleted(remote.id)
        XLog.d("PausedPeriodDao - applyRemoteModified local: ${local}")
        
        when {
            local == null -> {
                XLog.d("PausedPeriodDao - applyRemoteModified doInsert")
                doInsert(remote)
            }
            local.lastUpdatedAt != null && remote.lastUpdatedAt != null && local.lastUpdatedAt!! < remote.lastUpdatedAt!! -> {
                XLog.d("PausedPeriodDao - applyRemoteModified doUpdate with remote")
                doUpdate(remote)
            }
            // Example: local clientVersion 6 and serverVersion 3 against remote serverVersion 5,
            // with no newer remote timestamp, gives 6/5. The row therefore is still returned by
            // getLocalModified.
            local.serverVersion < remote.serverVersion -> {
                XLog.d("PausedPeriodDao - applyRemoteModified doUpdate with local")
                doUpdate(local.copy(serverVersion = remote.serverVersion))
            }
        }

        XLog.d("PausedPeriodDao - applyRemoteModified end")
    }
    
    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery {
        return SimpleSQLiteQuery("SELECT serverVersion FROM paused_period_table WHERE id=:id", arrayOf(id))
    }
}
