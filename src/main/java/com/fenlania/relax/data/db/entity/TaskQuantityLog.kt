/*
 * Holds a number logged against a task action log, with the ownership and version fields that
 * syncing code uses. The sync side reads the owner and id through takeUserId and takeId, and
 * applies server results with updateSyncingFields, which returns an updated copy. fromSerializable
 * builds an entity from the flat Serializable form, and toSerializable builds that form from an
 * entity.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.UUIDConverter
import java.util.UUID

data class TaskQuantityLog(
    val userId: String,
    val id: UUID = UUID.randomUUID(),
    val taskActionLogId: UUID,
    val createdAt: Long = System.currentTimeMillis(),
    val serverVersion: Int,
    val lastUpdatedAt: Long? = null,
    val clientVersion: Int? = null,
    val deleted: Boolean? = false,
    val loggedValue: Double = 0.0,
    val unknownFields: String? = null
) : Syncable<TaskQuantityLog> {
    override fun takeUserId(): String = userId
    override fun takeId(): String = id.toString()
    // Two logs are considered the same when they share id, creation time and last update time.
    override fun equals(other: Any?): Boolean = other is TaskQuantityLog && id == other.id && lastUpdatedAt == other.lastUpdatedAt && createdAt == other.createdAt
    /**
     * Mixes the same three fields that equals compares, so equal logs get equal hashes;
     * loggedValue, deleted and the versions play no part.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + (lastUpdatedAt?.hashCode() ?: 0)) * 31 + createdAt.hashCode()
    /**
     * A null argument keeps the current value, so passing only serverVersion = 5 changes
     * serverVersion alone, and no field can be cleared to null this way.
     */
    override fun updateSyncingFields(lastUpdatedAt: Long?, clientVersion: Int?, serverVersion: Int?, deleted: Boolean?): TaskQuantityLog =
        copy(
            clientVersion = clientVersion ?: this.clientVersion,
            serverVersion = serverVersion ?: this.serverVersion,
            lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
            deleted = deleted ?: this.deleted,
        )

    companion object {
        // Supplies fallback values for fields missing from serialized data.
        private val defaultTaskQuantityLog = TaskQuantityLog(
            userId = "",
            taskActionLogId = UUID.randomUUID(),
            serverVersion = -1,
        )
        // Both id strings must convert to UUIDs, or the !! throws; clientVersion has no serialized
        // counterpart and stays null. Only loggedValue falls back to the default instance, giving
        // 0.0 when absent.
        fun fromSerializable(userId: String, serializable: Serializable, unknownFields: String?): TaskQuantityLog =
            with(defaultTaskQuantityLog) {
                TaskQuantityLog(
                    userId = userId,
                    id = UUIDConverter.toUUID(serializable.id)!!,
                    taskActionLogId = UUIDConverter.toUUID(serializable.taskActionLogId)!!,
                    createdAt = serializable.createdAt,
                    serverVersion = serializable.serverVersion,
                    lastUpdatedAt = serializable.lastUpdatedAt,
                    deleted = serializable.deleted,
                    loggedValue = serializable.loggedValue ?: this.loggedValue,
                    unknownFields = unknownFields,
                )
            }
        // userId, clientVersion and unknownFields are left out of the serialized form.
        fun toSerializable(taskQuantityLog: TaskQuantityLog): Serializable =
            with(taskQuantityLog) {
                Serializable(
                    id = UUIDConverter.toString(id)!!,
                    taskActionLogId = UUIDConverter.toString(taskActionLogId)!!,
                    createdAt = createdAt,
                    serverVersion = serverVersion,
                    lastUpdatedAt = lastUpdatedAt,
                    deleted = deleted,
                    loggedValue = loggedValue,
                )
            }
    }
    /**
     * Carries both UUIDs as strings, and loggedValue is nullable so it may be absent.
     */
    data class Serializable(
        val id: String,
        val taskActionLogId: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val loggedValue: Double?
    )
}
