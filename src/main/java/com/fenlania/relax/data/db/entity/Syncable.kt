package com.fenlania.relax.data.db.entity

/**
 * T is the implementing type, returned by updateSyncingFields.
 */
interface Syncable<T> {
    fun updateSyncingFields(lastUpdatedAt: Long?, clientVersion: Int?, serverVersion: Int?, deleted: Boolean?): T
    fun takeId(): String
    fun takeUserId(): String
}
