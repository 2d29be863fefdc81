/*
 * Reads a user's stored serverVersion, null when no row matches, and writes a ServerVersion row
 * back by its primary key.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.fenlania.relax.data.db.entity.ServerVersion

@Dao
abstract class ServerVersionDao {
    @Query("SELECT serverVersion FROM server_version_table WHERE userId = :userId LIMIT 1")
    abstract suspend fun getServerVersion(userId: String): Int?

    @Update
    abstract suspend fun update(entity: ServerVersion)
}
