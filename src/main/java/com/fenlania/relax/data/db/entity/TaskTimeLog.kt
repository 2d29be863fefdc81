/*
 * Holds a per-user record of the time spent on a task between a start and an end timestamp, along
 * with sync bookkeeping fields. The companion converts between this entity and a flat Serializable
 * form that uses string ids and a string date. updateSyncingFields returns a copy that changes
 * only the sync fields it is given, and isAtDate and isInDateRange filter logs by their optional
 * local date.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.LocalDateStringConverter
import com.fenlania.relax.data.db.converter.UUIDConverter
import java.time.LocalDate
import java.util.UUID

data class TaskTimeLog(
    val userId: String,

    val id: UUID = UUID.randomUUID(),

    val taskId: UUID,

    val createdAt: Long = System.currentTimeMillis(),

    val serverVersion: Int,

    val lastUpdatedAt: Long? = null,

    val clientVersion: Int? = null,

    val deleted: Boolean? = false,

    val dateString: LocalDate? = null,

    val startDate: Long,

    val endDate: Long,

    val totalSeconds: Int,

    val unknownFields: String? = null
) : Syncable<TaskTimeLog> {
    companion object {
        /**
         * The !! asserts throw when the converter returns null for either id string. clientVersion
         * is not read from the serialized form, so it stays null.
         */
        fun fromSerializable(
            userId: String,
            serializable: Serializable,
            unknownFields: String?,
        ) = TaskTimeLog(
            userId = userId,
            id = UUIDConverter.toUUID(serializable.id)!!,
            taskId = UUIDConverter.toUUID(serializable.taskId)!!,
            createdAt = serializable.createdAt,
            serverVersion = serializable.serverVersion,
            lastUpdatedAt = serializable.lastUpdatedAt,
            deleted = serializable.deleted,
            dateString = LocalDateStringConverter.toLocalDate(serializable.dateString),
            startDate = serializable.startDate,
            endDate = serializable.endDate,
            totalSeconds = serializable.totalSeconds,
            unknownFields = unknownFields,
        )

        /**
         * A null date becomes an empty string in the output. clientVersion and unknownFields are
         * not written.
         */
        fun toSerializable(taskTimeLog: TaskTimeLog) = Serializable(
            id = UUIDConverter.toString(taskTimeLog.id)!!,
            taskId = UUIDConverter.toString(taskTimeLog.taskId)!!,
            createdAt = taskTimeLog.createdAt,
            serverVersion = taskTimeLog.serverVersion,
            lastUpdatedAt = taskTimeLog.lastUpdatedAt,
            deleted = taskTimeLog.deleted,
            dateString = LocalDateStringConverter.toDateString(taskTimeLog.dateString) ?: "",
            startDate = taskTimeLog.startDate,
            endDate = taskTimeLog.endDate,
            totalSeconds = taskTimeLog.totalSeconds,
        )
    }

    // Two logs are equal when they share id, last update time and creation time.
    override fun equals(other: Any?) = other is TaskTimeLog &&
            id == other.id &&
            lastUpdatedAt == other.lastUpdatedAt &&
            createdAt == other.createdAt

    /**
     * Uses the same three fields that equals compares, so equal logs hash alike. A null
     * lastUpdatedAt contributes 0.
     */
    override fun hashCode() =
        31 * (31 * id.hashCode() + (lastUpdatedAt?.hashCode() ?: 0)) + createdAt.hashCode()

    /**
     * Each null argument keeps the current value. For example, passing only deleted = true leaves
     * the versions and the update time unchanged.
     */
    override fun updateSyncingFields(
        lastUpdatedAt: Long?,
        clientVersion: Int?,
        serverVersion: Int?,
        deleted: Boolean?
    ) = copy(
        lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
        clientVersion = clientVersion ?: this.clientVersion,
        serverVersion = serverVersion ?: this.serverVersion,
        deleted = deleted ?: this.deleted,
    )

    /**
     * A log without a date never matches. A null argument matches any dated log.
     */
    fun isAtDate(localDate: LocalDate?) = dateString != null &&
            (localDate == null || dateString == localDate)

    /**
     * ClosedRange membership includes both ends, so a range from d1 to d3 matches a log dated d3.
     */
    fun isInDateRange(range: ClosedRange<LocalDate>) =
        dateString != null && dateString in range

    override fun takeUserId() = userId
    /**
     * Returns the UUID in its canonical string form.
     */
    override fun takeId() = id.toString()

    /**
     * Flat shape with the ids as strings and a non-null date string. It carries neither
     * clientVersion nor userId.
     */
    data class Serializable(
        val id: String,
        val taskId: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val dateString: String,
        val startDate: Long,
        val endDate: Long,
        val totalSeconds: Int,
    )
}
