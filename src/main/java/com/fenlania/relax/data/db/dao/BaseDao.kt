/*
 * Writes Syncable entities and stamps sync metadata on each write. Every insert, update or delete
 * reads the current time, the user's latest client version and a server version. It passes these
 * through updateSyncingFields, stores the returned copy and then calls the optional change
 * listener. Subclasses supply the version lookups and the by-id server-version query. Deletes are
 * stored with doUpdate, so the row stays in the table.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.fenlania.relax.data.db.entity.Syncable

@Dao
abstract class BaseDao<T: Syncable<T>> {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    protected abstract suspend fun doInsert(entity: T)

    /**
     * Under ABORT, a duplicate key makes doInsert throw, so the listener is not called and nothing
     * is returned. The row does not exist yet, so the server version comes from the per-user
     * lookup rather than the by-id query.
     */
    open suspend fun insert(entity: T): T {
        val lastUpdatedAt = System.currentTimeMillis()
        val clientVersion = getLatestClientVersion(entity.takeUserId())
        val serverVersion = getServerVersion(entity.takeUserId())
        val result = entity.updateSyncingFields(lastUpdatedAt, clientVersion, serverVersion, null)
        doInsert(result)
        onChange?.invoke()
        return result
    }

    private var onChange: (() -> Unit)? = null

    fun setOnChangeListener(onChange: (() -> Unit)?) {
        this.onChange = onChange
    }

    protected abstract suspend fun getServerVersion(userId: String): Int?

    @RawQuery
    protected abstract suspend fun getServerVersionById(query: SupportSQLiteQuery): Int?

    protected abstract fun createServerVersionByIdQuery(id: String): SupportSQLiteQuery

    @Update(onConflict = OnConflictStrategy.ABORT)
    protected abstract suspend fun doUpdate(entity: T)

    open suspend fun update(entity: T): T {
        val lastUpdatedAt = System.currentTimeMillis()
        val clientVersion = getLatestClientVersion(entity.takeUserId())
        val serverVersion = getServerVersionById(createServerVersionByIdQuery(entity.takeId()))
        val result = entity.updateSyncingFields(lastUpdatedAt, clientVersion, serverVersion, null)
        doUpdate(result)
        onChange?.invoke()

        return result
    }

    /**
     * Runs the same steps as update, except that true is passed as the last argument to
     * updateSyncingFields.
     */
    open suspend fun delete(entity: T) {
        // doDelete 대신 soft delete
        val lastUpdatedAt = System.currentTimeMillis()
        val clientVersion = getLatestClientVersion(entity.takeUserId())
        val serverVersion = getServerVersionById(createServerVersionByIdQuery(entity.takeId()))
        val result = entity.updateSyncingFields(lastUpdatedAt, clientVersion, serverVersion, true)
        doUpdate(result)
        onChange?.invoke()
    }

    protected abstract suspend fun getLatestClientVersion(userId: String): Int?
}
