/*
 * Holds a per-user log of task actions, listed newest action date first. Soft-deleted entries are
 * filtered from plain reads, getById and existsById, but stay visible to the IncludingDeleted
 * reads and to getLocalModified. Sync follows the same sequence as the other DAOs: collect unsent
 * or deleted rows, stamp them once uploaded with markAsSynchronizedBeforeVersion, and merge each
 * downloaded row with applyRemoteModified inside one transaction.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.TaskActionLog

import java.time.LocalDate
import java.util.UUID

@Dao
abstract class TaskActionLogDao : BaseDao<TaskActionLog>() {
    
    @Query("SELECT * FROM task_action_log_table WHERE userId = :userId AND isDeleted = 0 ORDER BY actionDate DESC")
    abstract suspend fun getByUserId(userId: String): List<TaskActionLog>

    @Query("SELECT * FROM task_action_log_table WHERE userId = :userId ORDER BY actionDate DESC")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<TaskActionLog>
    
    /**
     * Both sides go through SQLite DATE(), so when actionDate is stored as date-time text an entry
     * matches on its calendar day whatever its time of day. One task can have several entries on
     * the same day.
     */
    @Query("SELECT * FROM task_action_log_table WHERE taskId = :taskId AND DATE(actionDate) = DATE(:localDate) AND isDeleted = 0")
    abstract suspend fun getByTaskIdAndDate(taskId: UUID, localDate: LocalDate): List<TaskActionLog>

    @Query("SELECT * FROM task_action_log_table WHERE id = :id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): TaskActionLog?

    @Query("SELECT * FROM task_action_log_table WHERE id = :id AND isDeleted = 0 LIMIT 1")
    abstract suspend fun getById(id: UUID): TaskActionLog?

    @Query("SELECT EXISTS(SELECT 1 FROM task_action_log_table WHERE id = :id AND isDeleted = 0 LIMIT 1)")
    abstract suspend fun existsById(id: UUID): Boolean

    @Query("SELECT * FROM task_action_log_table WHERE userId = :userId AND (clientVersion > serverVersion OR isDeleted = 1)")
    abstract suspend fun getLocalModified(userId: String): List<TaskActionLog>

    /**
     * Stamps rows with the values the server returned. Rows with isDeleted = 1 still satisfy
     * getLocalModified, so stamping alone does not drop them from the next upload batch.
     */
    @Query("UPDATE task_action_log_table SET clientVersion = :clientVersion, serverVersion = :serverVersion WHERE userId = :userId AND clientVersion <= :clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String, 
        clientVersion: Int, 
        serverVersion: Int
    )

    @Transaction
    open suspend fun applyRemoteModified(remote: TaskActionLog) {
        XLog.d("TaskActionLogDao - applyRemoteModified remote: ${remote}")
        val local = getByIdIncludingDeleted(remote.id)
        XLog.d("TaskActionLogDao - applyRemoteModified local: ${local}")
        
        when {
            local == null -> {
                XLog.d("TaskActionLogDao - applyRemoteModified doInsert")
                doInsert(remote)
            }
            // Remote wins only when both timestamps exist and the local one is strictly older.
            // Equal timestamps fall through to the version check, so a re-sent copy of the same
            // row changes at most serverVersion.
            local.lastUpdatedAt != null && remote.lastUpdatedAt != null && local.lastUpdatedAt!! < remote.lastUpdatedAt!! -> {
                XLog.d("TaskActionLogDao - applyRemoteModified doUpdate with remote")
                doUpdate(remote)
            }
            local.serverVersion < remote.serverVersion -> {
                XLog.d("TaskActionLogDao - applyRemoteModified doUpdate with local")
                doUpdate(local.copy(serverVersion = remote.serverVersion))
            }
        }

        XLog.d("TaskActionLogDao - applyRemoteModified end")
    }
    
    /**
     * The id travels as a bound argument rather than being spliced into the SQL text.
     */
    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery {
        return SimpleSQLiteQuery("SELECT serverVersion FROM task_action_log_table WHERE id=:id", arrayOf(id))
    }

}
