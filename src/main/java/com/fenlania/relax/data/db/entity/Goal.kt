/*
 * Defines a syncable goal record and converts it to and from a flat form of strings and ints.
 * Typed fields such as the UUID, the Color, the LocalDates and the TaskSortType pass through the
 * converters in each direction. updateSyncingFields merges sync metadata into an immutable copy.
 * userId and unknownFields are absent from the flat form, so the caller supplies them when
 * rebuilding, and clientVersion is lost in a round trip.
 */
package com.fenlania.relax.data.db.entity

import android.graphics.Color
import com.fenlania.relax.data.db.converter.ColorConverter
import com.fenlania.relax.data.db.converter.LocalDateStringConverter
import com.fenlania.relax.data.db.converter.TaskSortTypeConverter
import com.fenlania.relax.data.db.converter.UUIDConverter
import com.fenlania.relax.data.db.type.TaskSortType
import java.time.LocalDate
import java.util.UUID

/**
 * orderID defaults to -1 and deleted to false, and fromSerializable falls back to the same values
 * when the flat data lacks them.
 */
data class Goal(
    val userId: String,
    val id: UUID = UUID.randomUUID(),
    val createdAt: Long = System.currentTimeMillis(),
    val serverVersion: Int,
    val lastUpdatedAt: Long? = null,
    val clientVersion: Int? = null,
    val deleted: Boolean? = false,

    val title: String? = null,
    val goalDescription: String? = null,

    val themeColor: Color? = null,
    val startDateString: LocalDate? = null,
    val endDateString: LocalDate? = null,

    val taskSortType: TaskSortType = TaskSortType.AddTimeDescending,
    val orderID: Int = -1,

    val unknownFields: String? = null
) : Syncable<Goal> {

    override fun takeId(): String = id.toString()

    override fun takeUserId(): String = userId

    override fun updateSyncingFields(
        lastUpdatedAt: Long?,
        clientVersion: Int?,
        serverVersion: Int?,
        deleted: Boolean?
    ): Goal {
        // A null argument keeps the current value rather than clearing it. For example, passing
        // deleted = null to a goal with deleted = true returns a copy that is still deleted, so
        // this method cannot reset any sync field to null.
        return this.copy(
            lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
            clientVersion = clientVersion ?: this.clientVersion,
            serverVersion = serverVersion ?: this.serverVersion,
            deleted = deleted ?: this.deleted
        )
    }

    /**
     * Holds only the synced fields, with taskSortType stored as its Int code and colors and dates
     * as strings.
     */
    data class Serializable(
        val id: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,

        val title: String?,
        val goalDescription: String?,
        val themeColor: String?,
        val startDateString: String?,
        val endDateString: String?,
        val taskSortType: Int?,
        val orderID: Int?
    )

    companion object {

        // Supplies fallback values for fields absent from serialized data.
        private val defaultGoal = Goal(userId = "", serverVersion = -1)

        /**
         * If the converter yields null for the id string, the !! throws. A null taskSortType code
         * or orderID takes defaultGoal's AddTimeDescending or -1, while clientVersion stays null.
         */
        fun fromSerializable(userId: String, serializable: Serializable, unknownFields: String?): Goal =
            Goal(
                userId = userId,
                id = UUIDConverter.toUUID(serializable.id)!!,
                createdAt = serializable.createdAt,
                serverVersion = serializable.serverVersion,
                lastUpdatedAt = serializable.lastUpdatedAt,
                deleted = serializable.deleted,

                title = serializable.title,
                goalDescription = serializable.goalDescription,
                themeColor = ColorConverter.toColor(serializable.themeColor),
                startDateString = LocalDateStringConverter.toLocalDate(serializable.startDateString),
                endDateString = LocalDateStringConverter.toLocalDate(serializable.endDateString),
                taskSortType = TaskSortTypeConverter.toTaskSortType(serializable.taskSortType)
                    ?: defaultGoal.taskSortType,
                orderID = serializable.orderID ?: defaultGoal.orderID,
                unknownFields = unknownFields
            )

        /**
         * Drops userId, clientVersion and unknownFields. The !! throws if the UUID converter
         * returns null.
         */
        fun toSerializable(goal: Goal): Serializable = Serializable(
            id = UUIDConverter.toString(goal.id)!!,
            createdAt = goal.createdAt,
            serverVersion = goal.serverVersion,
            lastUpdatedAt = goal.lastUpdatedAt,
            deleted = goal.deleted,

            title = goal.title,
            goalDescription = goal.goalDescription,
            themeColor = ColorConverter.toStringColor(goal.themeColor),
            startDateString = LocalDateStringConverter.toDateString(goal.startDateString),
            endDateString = LocalDateStringConverter.toDateString(goal.endDateString),
            taskSortType = TaskSortTypeConverter.toInt(goal.taskSortType),
            orderID = goal.orderID
        )
    }
}
