/*
 * Holds a task's quantity settings (start and end values, daily goal, completion strategy and
 * progress calculation type) along with sync metadata, and converts them to and from a flat
 * Serializable form. fromSerializable rebuilds an entity for a given user, turning string ids into
 * UUIDs and integer codes into enums. toSerializable does the reverse and drops userId,
 * clientVersion and unknownFields. Sync code reads the user and id and stamps versions, timestamps
 * and the deleted flag through updateSyncingFields, which returns a copy and leaves the original
 * unchanged. Equality is keyed on identity and timestamps, not on the quantity values.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.TaskQuantityCompleteStrategyConverter
import com.fenlania.relax.data.db.converter.TaskQuantityProgressCalculationTypeConverter
import com.fenlania.relax.data.db.converter.UUIDConverter
import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import java.util.UUID

/**
 * A new record gets a fresh random id and the current time as createdAt unless these are given.
 * serverVersion has no default, so every caller must supply it. deleted and subtaskAssociated
 * default to false but may be null.
 */
data class TaskQuantityInfo(
    val userId: String,
    val id: UUID = UUID.randomUUID(),
    val taskId: UUID,
    val createdAt: Long = System.currentTimeMillis(),
    val serverVersion: Int,
    val lastUpdatedAt: Long? = null,
    val clientVersion: Int? = null,
    val deleted: Boolean? = false,
    val startValue: Double = 0.0,
    val endValue: Double = 0.0,
    val completeStrategy: TaskQuantityCompleteStrategy = TaskQuantityCompleteStrategy.AfterReachDailyGoal,
    val progressCalculationType: TaskQuantityProgressCalculationType = TaskQuantityProgressCalculationType.AddUp,
    val dailyGoal: Double = 0.0,
    val subtaskAssociated: Boolean? = false,
    val unknownFields: String? = null
): Syncable<TaskQuantityInfo> {
    companion object {
        /**
         * Only its completeStrategy and progressCalculationType are read, as fallbacks. Built with
         * the class defaults, these are AfterReachDailyGoal and AddUp.
         */
        private val defaultTaskQuantityInfo = TaskQuantityInfo(userId = "", taskId = UUID.randomUUID(), serverVersion = -1)

        fun fromSerializable(userId: String, serializable: Serializable, unknownFields: String?): TaskQuantityInfo {
            // Inside this block, names such as id and createdAt resolve to the serializable's
            // properties.
            with(serializable) {
                // Each !! throws if UUIDConverter returns null for the id or taskId string.
                // clientVersion is always null here because the serialized form carries none. An
                // integer code that the converter maps to null falls back to the default enum
                // value.
                return TaskQuantityInfo(
                    userId = userId,
                    id = UUIDConverter.toUUID(id)!!,
                    taskId = UUIDConverter.toUUID(taskId)!!,
                    createdAt = createdAt,
                    serverVersion = serverVersion,
                    lastUpdatedAt = lastUpdatedAt,
                    clientVersion = null,
                    deleted = deleted,
                    startValue = startValue,
                    endValue = endValue,
                    completeStrategy = TaskQuantityCompleteStrategyConverter
                        .toTaskQuantityCompleteStrategy(completeStrategy) ?: defaultTaskQuantityInfo.completeStrategy,
                    progressCalculationType = TaskQuantityProgressCalculationTypeConverter
                        .toTaskQuantityProgressCalculationType(progressCalculationType) ?: defaultTaskQuantityInfo.progressCalculationType,
                    dailyGoal = dailyGoal,
                    subtaskAssociated = subtaskAssociated,
                    unknownFields = unknownFields,
                )
            }
        }

        fun toSerializable(taskQuantityInfo: TaskQuantityInfo): Serializable {
            with(taskQuantityInfo) {
                // Enums become integer codes through the converters. The !! throws if
                // UUIDConverter yields null for a UUID.
                return Serializable(
                    id = UUIDConverter.toString(id)!!,
                    taskId = UUIDConverter.toString(taskId)!!,
                    createdAt = createdAt,
                    serverVersion = serverVersion,
                    lastUpdatedAt = lastUpdatedAt,
                    deleted = deleted,
                    startValue = startValue,
                    endValue = endValue,
                    completeStrategy = TaskQuantityCompleteStrategyConverter.toInt(completeStrategy),
                    progressCalculationType = TaskQuantityProgressCalculationTypeConverter.toInt(progressCalculationType),
                    dailyGoal = dailyGoal,
                    subtaskAssociated = subtaskAssociated,
                )
            }
        }
    }

    // Null arguments keep the current values.
    override fun updateSyncingFields(
        lastUpdatedAt: Long?,
        clientVersion: Int?,
        serverVersion: Int?,
        deleted: Boolean?
    ): TaskQuantityInfo {
        // Because of the elvis fallbacks, this method can never clear lastUpdatedAt or
        // clientVersion back to null. For example, updateSyncingFields(null, 3, null, true) keeps
        // serverVersion and lastUpdatedAt, sets clientVersion to 3 and sets deleted to true.
        return copy(
            serverVersion = serverVersion ?: this.serverVersion,
            lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
            clientVersion = clientVersion ?: this.clientVersion,
            deleted = deleted ?: this.deleted,
        )
    }

    override fun takeUserId(): String {
        return userId
    }

    /**
     * Uses UUID.toString, which gives the standard hyphenated form.
     */
    override fun takeId(): String {
        return id.toString()
    }

    /**
     * Compares only id, lastUpdatedAt and createdAt.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TaskQuantityInfo) {
            return false
        }
        // Records with the same id and timestamps are equal even when startValue, dailyGoal or
        // other fields differ. Sets and comparisons built on equals therefore treat such records
        // as one.
        return this.id == other.id
                && this.lastUpdatedAt == other.lastUpdatedAt
                && this.createdAt == other.createdAt
    }

    /**
     * Mixes the same three fields as equals, so equal records hash alike. A null lastUpdatedAt
     * adds 0: with id hash h and createdAt hash c, the result is 31*(31*h)+c.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        return result
    }

    /**
     * Serializable form of [TaskQuantityInfo], without userId, clientVersion and unknownFields.
     */
    data class Serializable(
        val id: String,
        val taskId: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val startValue: Double,
        val endValue: Double,
        val completeStrategy: Int?,
        val progressCalculationType: Int?,
        val dailyGoal: Double,
        val subtaskAssociated: Boolean?,
    )
}
