/*
 * Room queries for task note rows, with reads by owner or id that either hide or include
 * soft-deleted rows. During sync, pending rows come from getLocalModified and are cleared by
 * markAsSynchronizedBeforeVersion, while server rows merge through applyRemoteModified.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvishew.xlog.XLog
import com.fenlania.relax.data.db.entity.TaskNote
import java.util.UUID

@Dao
abstract class TaskNoteDao : BaseDao<TaskNote>() {

    override fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery =
        SimpleSQLiteQuery(
            "SELECT serverVersion FROM task_note_table WHERE id=:id",
            arrayOf(id)
        )

    @Transaction
    open suspend fun applyRemoteModified(remote: TaskNote) {
        XLog.d("TaskNoteDao - applyRemoteModified remote: $remote")

        val local =
            getByIdIncludingDeleted(remote.id)

        XLog.d("TaskNoteDao - applyRemoteModified local: $local")

        if (local == null) {
            XLog.d("TaskNoteDao - applyRemoteModified doInsert")
            doInsert(remote)
        } else if (local.lastUpdatedAt != null &&
            remote.lastUpdatedAt != null &&
            local.lastUpdatedAt!! < remote.lastUpdatedAt!!
        ) {
            XLog.d("TaskNoteDao - applyRemoteModified doUpdate with remote")
            doUpdate(remote)
        } else if (local.serverVersion < remote.serverVersion) {
            XLog.d("TaskNoteDao - applyRemoteModified doUpdate with local")
            doUpdate(local.copy(
                serverVersion = remote.serverVersion
            ))
        }

        XLog.d("TaskNoteDao - applyRemoteModified end")
    }

    @Query("SELECT * FROM task_note_table WHERE senderId=:userId AND isDeleted=0")
    abstract suspend fun getByUserId(userId: String): List<TaskNote>

    @Query("SELECT * FROM task_note_table WHERE senderId=:userId")
    abstract suspend fun getByUserIdIncludingDeleted(userId: String): List<TaskNote>

    /**
     * Returns null for a soft-deleted note as well as for an unknown id.
     */
    @Query("SELECT * FROM task_note_table WHERE id=:id AND isDeleted=0")
    abstract suspend fun getById(id: UUID): TaskNote?

    @Query("SELECT * FROM task_note_table WHERE id=:id")
    abstract suspend fun getByIdIncludingDeleted(id: UUID): TaskNote?

    @Query("SELECT * FROM task_note_table WHERE senderId=:userId AND versionStatus!=0")
    abstract suspend fun getLocalModified(userId: String): List<TaskNote>

    /**
     * Updates every row of the user with clientVersion up to the argument, which removes them from
     * getLocalModified. For example, 10 leaves a row at 11 pending.
     */
    @Query("UPDATE task_note_table SET versionStatus=0, serverVersion=:serverVersion WHERE senderId=:userId AND clientVersion<=:clientVersion")
    abstract suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int,
    )
}
