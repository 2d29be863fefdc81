/*
 * Reads and rewrites per-user client version rows; the MAX query returns null when the user has no
 * rows.
 */
package com.fenlania.relax.data.db.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.fenlania.relax.data.db.entity.ClientVersion

@Dao
abstract class ClientVersionDao {
    @Query("SELECT MAX(version) FROM client_version_table WHERE userId=:userId")
    abstract suspend fun getLatestClientVersion(userId: String): Int?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(entity: ClientVersion)
}
