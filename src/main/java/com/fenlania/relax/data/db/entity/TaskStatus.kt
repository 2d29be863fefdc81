/*
 * Models one user's status for a task, with done and quit flags and dates, plus sync bookkeeping
 * fields. Sync code identifies a record through takeUserId and takeId, and advances its versions
 * with updateSyncingFields, which returns a copy. The nested Serializable form holds string ids
 * and nullable flags. fromSerializable and toSerializable convert between the two forms, and
 * userId, clientVersion and unknownFields exist only on the entity.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.UUIDConverter
import java.util.UUID

data class TaskStatus(
    val userId: String,
    val id: UUID = UUID.randomUUID(),
    val taskId: UUID,
    val createdAt: Long = System.currentTimeMillis(),
    val serverVersion: Int,
    val lastUpdatedAt: Long? = null,
    val clientVersion: Int? = null,
    val deleted: Boolean? = false,
    val isDone: Boolean = false,
    val doneDate: Long? = null,
    val isQuit: Boolean = false,
    val quitDate: Long? = null,
    val unknownFields: String? = null
) : Syncable<TaskStatus> {

    override fun takeUserId(): String {
        return userId
    }

    override fun takeId(): String {
        return id.toString()
    }

    // Two statuses are the same when id, last update time and creation time match.
    override fun equals(other: Any?): Boolean {
        return other is TaskStatus && id == other.id && lastUpdatedAt == other.lastUpdatedAt && createdAt == other.createdAt
    }

    /**
     * Hashes exactly the fields equals compares, so statuses that differ only in flags, dates or
     * versions are equal and share a hash.
     */
    override fun hashCode(): Int {
        return listOf(id, lastUpdatedAt, createdAt).hashCode()
    }

    override fun updateSyncingFields(
        lastUpdatedAt: Long?,
        clientVersion: Int?,
        serverVersion: Int?,
        deleted: Boolean?
    ): TaskStatus {
        // A null argument keeps the current value, so passing serverVersion = 4 with the rest null
        // changes only serverVersion. None of these fields can be reset to null here.
        return this.copy(
            serverVersion = serverVersion ?: this.serverVersion,
            lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
            clientVersion = clientVersion ?: this.clientVersion,
            deleted = deleted ?: this.deleted
        )
    }

    data class Serializable(
        val id: String,
        val taskId: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val isDone: Boolean?,
        val doneDate: Long?,
        val isQuit: Boolean?,
        val quitDate: Long?
    )

    companion object {
        /**
         * Only its isDone and isQuit, both false, are read, as fallbacks when the serialized flags
         * are null.
         */
        private val defaultTaskStatus = TaskStatus(
            userId = "",
            taskId = UUID.randomUUID(),
            serverVersion = -1
        )

        fun fromSerializable(userId: String, serializable: Serializable, unknownFields: String?): TaskStatus {
            // The !! throws if a converted id is null. clientVersion isn't serialized, so it stays
            // null.
            return TaskStatus(
                userId = userId,
                id = UUIDConverter.toUUID(serializable.id)!!,
                taskId = UUIDConverter.toUUID(serializable.taskId)!!,
                createdAt = serializable.createdAt,
                serverVersion = serializable.serverVersion,
                lastUpdatedAt = serializable.lastUpdatedAt,
                deleted = serializable.deleted,
                isDone = serializable.isDone ?: defaultTaskStatus.isDone,
                doneDate = serializable.doneDate,
                isQuit = serializable.isQuit ?: defaultTaskStatus.isQuit,
                quitDate = serializable.quitDate,
                unknownFields = unknownFields,
            )
        }

        fun toSerializable(taskStatus: TaskStatus): Serializable {
            // Positional arguments must follow Serializable's field order. userId, clientVersion
            // and unknownFields are dropped.
            return Serializable(
                UUIDConverter.toString(taskStatus.id)!!,
                UUIDConverter.toString(taskStatus.taskId)!!,
                taskStatus.createdAt,
                taskStatus.serverVersion,
                taskStatus.lastUpdatedAt,
                taskStatus.deleted,
                taskStatus.isDone,
                taskStatus.doneDate,
                taskStatus.isQuit,
                taskStatus.quitDate
            )
        }

    }
}
