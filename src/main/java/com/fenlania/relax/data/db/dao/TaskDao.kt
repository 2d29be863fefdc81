/*
 * Room queries for task rows, with reads that either hide or include soft-deleted rows (isDeleted)
 * and reads joined to the owning goal. A sync pass reads pending rows with getLocalModified and
 * clears them with markAsSynchronizedBeforeVersion once the server has them. Each incoming server
 * row goes through applyRemoteModified.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.relation_entity.BasicTask
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
abstract class TaskDao : BaseDao<Task>() {

    /**
     * The :id placeholder is a SQLite named parameter, and it binds to the single entry of the
     * argument array.
     */
    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery =
        SimpleSQLiteQuery(
            "SELECT serverVersion FROM task_table WHERE id=:id",
            arrayOf(id)
        )

    /**
     * Merges one server row. If there is no local row, the server row is inserted. Otherwise the
     * newer lastUpdatedAt wins, and a local row that is not older keeps its own fields.
     */
    open suspend fun applyRemoteModified(remote: Task) {
        XLog.d("TaskDao - applyRemoteModified remote: $remote")

        val local =
            getByIdIncludingDeleted(remote.id)

        XLog.d("TaskDao - applyRemoteModified local: $local")

        if (local == null) {
            XLog.d("TaskDao - applyRemoteModified doInsert")
            doInsert(remote)
        } else if (local.lastUpdatedAt != null &&
            remote.lastUpdatedAt != null &&
            local.lastUpdatedAt!! < remote.lastUpdatedAt!!
        ) {
            // This branch needs both timestamps. For example, local 100 and remote 200 lets the
            // remote row overwrite the local one, while equal or null timestamps fall through to
            // the next check.
            XLog.d("TaskDao - applyRemoteModified doUpdate with remote")
            doUpdate(remote)
        } else if (local.serverVersion < remote.serverVersion) {
            XLog.d("TaskDao - applyRemoteModified doUpdate with local")
            doUpdate(local.copy(serverVersion = remote.serverVersion))
        }

        XLog.d("TaskDao - applyRemoteModified end")
    }

    @Query("SELECT * FROM task_table WHERE senderId=:userId AND isDeleted=0")
    abstract suspend fun getByUserId(userId: String): List<Task>

    @Query("SELECT * FROM task_table WHERE senderId=:userId")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<Task>

    /**
     * Goes through getById, so an unknown or already soft-deleted id does nothing.
     */
    open suspend fun deleteById(id: UUID) {
        getById(id)?.also { delete(it) }
    }

    // 편의상 prefix_ 대신 table에서 별도로 가져온다
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT task_table.*, goal_table.name as goalName FROM task_table INNER JOIN goal_table ON task_table.belongedGoalId = goal_table.id WHERE task_table.id = :id AND task_table.isDeleted = 0")
    abstract suspend fun getTaskWithGoalById(id: UUID): TaskWithGoal?

    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT task_table.*, goal_table.name as goalName FROM task_table INNER JOIN goal_table ON task_table.belongedGoalId = goal_table.id WHERE task_table.id = :id AND task_table.isDeleted = 0")
    abstract fun getTaskWithGoalFlowById(id: UUID): Flow<TaskWithGoal?>

    /**
     * A deleted task is still returned when its goal is deleted too. Task isDeleted 1 with goal
     * isDeleted 1 gives IIF 1, which matches; a live goal or no goal row gives 0, which excludes
     * it.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM task_table WHERE id = :id AND (isDeleted = 0 OR isDeleted = IIF((SELECT goal_table.isDeleted FROM goal_table WHERE id = belongedGoalId), 1, 0))")
    abstract suspend fun getBasicTaskById(id: UUID): BasicTask?

    @Query("SELECT * FROM task_table WHERE id=:id AND isDeleted=0")
    abstract suspend fun getById(id: UUID): Task?

    @Query("SELECT * FROM task_table WHERE id = :id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): Task?

    @Query("SELECT EXISTS(SELECT 1 FROM task_table WHERE id = :id)")
    abstract suspend fun existsById(id: UUID): Boolean

    /**
     * Rows with nonzero versionStatus are pending upload. Resetting them to 0 drops them from this
     * result.
     */
    @Query("SELECT * FROM task_table WHERE senderId=:userId AND versionStatus!=0")
    abstract suspend fun getLocalModified(userId: String): List<Task>

    /**
     * Clears every row of the user whose clientVersion is up to the argument. For example, 7
     * clears rows at 5 and 7 but leaves 8 pending.
     */
    @Query("UPDATE task_table SET versionStatus=0, serverVersion=:serverVersion WHERE senderId=:userId AND clientVersion<=:clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int,
    )
}
