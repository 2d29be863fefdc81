/*
 * Room DAO for task time log rows, where a non-null deletedAt marks a row as deleted and two
 * version counters track sync state. Most reads come in pairs, one hiding deleted rows and one
 * including them. getLocalModified and markAsSynchronizedBeforeVersion select and mark pending
 * rows, and applyRemoteModified merges one incoming row with the stored one.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.TaskTimeLog
import java.util.UUID

@Dao
abstract class TaskTimeLogDao: BaseDao<TaskTimeLog>() {
	/**
	 * Filtering on deletedAt means callers such as deleteById never see a row that is already
	 * deleted.
	 */
	@Query("SELECT * FROM task_time_log_table WHERE id=:id AND deletedAt IS NULL")
	abstract suspend fun getById(id: UUID): TaskTimeLog?

	@Query("SELECT * FROM task_time_log_table WHERE id=:id")
	abstract suspend fun getByIdIncludingDeleted(id: UUID): TaskTimeLog?

	@Query("SELECT * FROM task_time_log_table WHERE userId=:userId AND deletedAt IS NULL")
	abstract suspend fun getByUserId(userId: String): List<TaskTimeLog>

	@Query("SELECT * FROM task_time_log_table WHERE userId=:userId")
	abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<TaskTimeLog>

	/**
	 * Rows count as unsynced while clientVersion exceeds serverVersion, and deleted rows are
	 * included so deletions are pushed too.
	 */
	@Query("SELECT * FROM task_time_log_table WHERE userId=:userId AND clientVersion > serverVersion")
	abstract suspend fun getLocalModified(userId: String): List<TaskTimeLog>

	/**
	 * Builds a raw query that reads serverVersion for one id, with the id bound as the only
	 * argument.
	 */
	override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery = SimpleSQLiteQuery("SELECT serverVersion FROM task_time_log_table WHERE id=:id", arrayOf(id))

	/**
	 * Only rows unchanged since clientVersion are marked. For example, clientVersion 4 and
	 * serverVersion 2 with call (5, 7) sets serverVersion to 7.
	 */
	@Query("UPDATE task_time_log_table SET serverVersion=:serverVersion WHERE userId=:userId  AND clientVersion <= :clientVersion AND serverVersion < :serverVersion")
	abstract suspend fun markAsSynchronizedBeforeVersion(userId: String, clientVersion: Int, serverVersion: Int)

    /**
     * The lookup and the write run in one transaction, so no other write can land between them.
     */
    @Transaction
    open suspend fun applyRemoteModified(remote: TaskTimeLog) {
		XLog.d("TaskTimeLogDao - applyRemoteModified remote: $remote")
        // Deleted rows are included, so a remote copy of a locally deleted row updates it instead
        // of inserting a duplicate.
        val local = getByIdIncludingDeleted(remote.id)
		XLog.d("TaskTimeLogDao - applyRemoteModified local: $local")

        when {
            local == null -> {
				XLog.d("TaskTimeLogDao - applyRemoteModified doInsert")
				doInsert(remote)
			}

            // This check runs first, so a newer remote timestamp wins. If either timestamp is
            // null, the version check below decides instead. When no case matches, nothing is
            // written.
            local.lastUpdatedAt != null && remote.lastUpdatedAt != null && local.lastUpdatedAt!! < remote.lastUpdatedAt!! -> {
				XLog.d("TaskTimeLogDao - applyRemoteModified doUpdate with remote")
				doUpdate(remote)
			}

            // remote is newer on the server but not locally modified: keep local data, take server version
            local.serverVersion < remote.serverVersion -> {
				XLog.d("TaskTimeLogDao - applyRemoteModified doUpdate with local")
				doUpdate(local.copy(serverVersion = remote.serverVersion))
			}
        }

		XLog.d("TaskTimeLogDao - applyRemoteModified end")
	}

    /**
     * If no live row has this id, nothing happens.
     */
    open suspend fun deleteById(id: UUID) {
        getById(id)?.let { delete(it) }
    }

}
