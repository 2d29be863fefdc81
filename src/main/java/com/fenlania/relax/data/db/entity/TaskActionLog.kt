/*
 * Holds one action record for a task (done, skipped, check-in count and an optional date) along
 * with the version, timestamp and deletion fields used for syncing. As a Syncable it reports its
 * id and owner, and returns updated copies when sync fields change. The companion converts to and
 * from the flat Serializable form, which leaves out userId, clientVersion and unknownFields, so
 * the caller must pass userId and unknownFields back in when rebuilding.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.LocalDateStringConverter
import com.fenlania.relax.data.db.converter.UUIDConverter
import java.time.LocalDate
import java.util.UUID

data class TaskActionLog(

    val userId: String,

    val id: UUID = UUID.randomUUID(),

    val taskId: UUID,

    val createdAt: Long = System.currentTimeMillis(),

    val serverVersion: Int,
    val lastUpdatedAt: Long? = null,
    val clientVersion: Int? = null,
    val deleted: Boolean? = false,

    val dateString: LocalDate? = null,
    val isSimpleDone: Boolean = false,
    val isSkipped: Boolean = false,
    val checkInTimes: Int = 0,
    val unknownFields: String? = null
): Syncable<TaskActionLog> {
    override fun takeId(): String {
        return id.toString()
    }

    override fun takeUserId(): String {
        return userId
    }

    override fun updateSyncingFields(
        lastUpdatedAt: Long?,
        clientVersion: Int?,
        serverVersion: Int?,
        deleted: Boolean?
    ): TaskActionLog {
        // A null argument keeps the current value. For example, updateSyncingFields(null, 3, null,
        // true) keeps lastUpdatedAt and serverVersion, and sets clientVersion to 3 and deleted to
        // true.
        return this.copy(
            lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
            clientVersion = clientVersion ?: this.clientVersion,
            serverVersion = serverVersion ?: this.serverVersion,
            deleted = deleted ?: this.deleted
        )
    }

    // Logs are equal when id, last update time and creation time match
    override fun equals(other: Any?): Boolean {
        // Fields such as isSimpleDone, checkInTimes and serverVersion are ignored, so two logs
        // that differ only in those compare equal.
        return other is TaskActionLog &&
            id == other.id &&
            lastUpdatedAt == other.lastUpdatedAt &&
            createdAt == other.createdAt
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, which keeps equal logs hashing alike.
        // A null lastUpdatedAt contributes 0.
        var result = id.hashCode()
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        return result
    }


    companion object {
        /**
         * Only its isSimpleDone, isSkipped and checkInTimes are read, as fallbacks in
         * fromSerializable: false, false and 0.
         */
        private val defaultTaskActionLog = TaskActionLog(
            userId = "",
            taskId = UUID.randomUUID(),
            serverVersion = -1
        )

        /**
         * The !! throws if a converter returns null. A null date is written as an empty string.
         */
        fun toSerializable(task: TaskActionLog): Serializable {
            return Serializable(
                id = UUIDConverter.toString(task.id)!!,
                taskId = UUIDConverter.toString(task.taskId)!!,
                createdAt = task.createdAt,
                serverVersion = task.serverVersion,
                lastUpdatedAt = task.lastUpdatedAt,
                deleted = task.deleted,
                dateString = LocalDateStringConverter.toDateString(task.dateString) ?: "",
                isSimpleDone = task.isSimpleDone,
                isSkipped = task.isSkipped,
                checkInTimes = task.checkInTimes
            )
        }

        /**
         * Missing isSimpleDone, isSkipped or checkInTimes values fall back to the defaults above.
         * The !! throws when an id string does not convert to a UUID.
         */
        fun fromSerializable(userId: String, serializable: Serializable, unknownFields: String?): TaskActionLog {
            return TaskActionLog(
                userId = userId,
                id = UUIDConverter.toUUID(serializable.id)!!,
                taskId = UUIDConverter.toUUID(serializable.taskId)!!,
                createdAt = serializable.createdAt,
                serverVersion = serializable.serverVersion,
                lastUpdatedAt = serializable.lastUpdatedAt,
                deleted = serializable.deleted,
                dateString = LocalDateStringConverter.toLocalDate(serializable.dateString),
                isSimpleDone = serializable.isSimpleDone ?: defaultTaskActionLog.isSimpleDone,
                isSkipped = serializable.isSkipped ?: defaultTaskActionLog.isSkipped,
                checkInTimes = serializable.checkInTimes ?: defaultTaskActionLog.checkInTimes,
                unknownFields = unknownFields
            )
        }
    }


    data class Serializable(
        val id: String,
        val taskId: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val dateString: String,
        val isSimpleDone: Boolean?,
        val isSkipped: Boolean?,
        val checkInTimes: Int?
    )
}
