package com.fenlania.relax.data.db.entity

/**
 * T is the implementing type, returned by updateSyncingFields.
 */
interface Syncable<T> {
    fun updateSyncingFields(lastUpdatedAt: Long?, clientVersion: Int?, serverVersion: Int?, deleted: Boolean?): T
    fun takeId(): String
    fun takeUserId(): String

    /** Marks an entity's field that holds the server version. */
    annotation class ServerVersion

    /** Marks an entity's field that holds the last update time. */
    annotation class LastUpdatedAt

    /** Marks an entity's field that holds the client version of the last update. */
    annotation class ClientVersion

    /** Marks an entity's soft-delete flag. */
    annotation class Deleted
}
