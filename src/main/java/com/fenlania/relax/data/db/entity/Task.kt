/*
 * Defines a task record that belongs to a user and a goal, can nest under a parent task, and
 * carries sync metadata. A nested Serializable form holds IDs and dates as strings, and companion
 * functions convert between the two forms. A private default instance supplies fallback values for
 * fields the serialized form leaves out. The Syncable overrides expose the task's ID and user ID
 * and return copies with updated sync fields.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.LocalDateStringConverter
import com.fenlania.relax.data.db.converter.UUIDConverter
import java.time.LocalDate
import java.util.UUID

data class Task(
    val userId: String,

    val id: UUID = UUID.randomUUID(),
    val goalId: UUID,
    val parentTaskId: UUID? = null,
    val createdAt: Long = System.currentTimeMillis(), // Epoch millis

    // Syncing fields
    val serverVersion: Int,
    val lastUpdatedAt: Long? = null,
    val clientVersion: Int? = null,
    val deleted: Boolean? = false,

    // Other specific fields
    val title: String? = null,
    val syncGoalDate: Boolean = false,
    val startDateString: LocalDate? = null,
    val endDateString: LocalDate? = null,
    val startTimeMinutes: Int? = null,
    val endTimeMinutes: Int? = null,
    val orderID: Int = -1,
    val needNotification: Boolean = false,
    val isFolded: Boolean? = null,
    val unknownFields: String? = null,
): Syncable<Task> {

    /**
     * Serialized form with string UUIDs and dates; it carries no userId, clientVersion or
     * unknownFields, so those must be supplied or are dropped when converting.
     */
    data class Serializable(
        val id: String,
        val goalId: String,
        val parentTaskId: String?,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val title: String?,
        val syncGoalDate: Boolean?,
        val startDateString: String?,
        val endDateString: String?,
        val startTimeMinutes: Int?,
        val endTimeMinutes: Int?,
        val orderID: Int?,
        val needNotification: Boolean?,
        val isFolded: Boolean?
    )

    companion object {
        const val MAX_SUB_TASK_LEVEL_COUNT = 5

        /**
         * Reference instance whose constructor defaults serve as fallbacks in fromSerializable;
         * only syncGoalDate, orderID, needNotification and isFolded are read from it, so its empty
         * userId and random goalId never reach a result.
         */
        private val defaultTask = Task(
            userId = "",
            goalId = UUID.randomUUID(),
            serverVersion = -1
        )

        /**
         * Rebuilds a Task from its serialized form, taking userId and unknownFields from the
         * caller because Serializable lacks them; clientVersion is left at its default of null.
         */
        fun fromSerializable(
            userId: String,
            serializable: Serializable,
            unknownFields: String?
        ): Task {
            // The !! throws NullPointerException if the converter returns null for id or goalId,
            // so both must be present, while parentTaskId may stay null.
            val id               = UUIDConverter.toUUID(serializable.id)!!
            val goalId           = UUIDConverter.toUUID(serializable.goalId)!!
            val parentTaskId     = UUIDConverter.toUUID(serializable.parentTaskId)
            val createdAt        = serializable.createdAt
            val serverVersion    = serializable.serverVersion
            val lastUpdatedAt    = serializable.lastUpdatedAt
            val deleted          = serializable.deleted
            val title            = serializable.title
            // Null booleans and orderID fall back to the defaults, e.g. a missing orderID becomes
            // -1 and a missing syncGoalDate becomes false.
            val syncGoalDate     = serializable.syncGoalDate ?: defaultTask.syncGoalDate
            val startDateString  = LocalDateStringConverter.toLocalDate(serializable.startDateString)
            val endDateString    = LocalDateStringConverter.toLocalDate(serializable.endDateString)
            val startTimeMinutes = serializable.startTimeMinutes
            val endTimeMinutes   = serializable.endTimeMinutes
            val orderID          = serializable.orderID ?: defaultTask.orderID
            val needNotification = serializable.needNotification ?: defaultTask.needNotification
            // The default isFolded is itself null, so a missing value stays null.
            val isFolded         = serializable.isFolded ?: defaultTask.isFolded
            return Task(
                userId = userId,
                id = id,
                goalId = goalId,
                parentTaskId = parentTaskId,
                createdAt = createdAt,
                serverVersion = serverVersion,
                lastUpdatedAt = lastUpdatedAt,
                deleted = deleted,
                title = title,
                needNotification = needNotification,
                syncGoalDate = syncGoalDate,
                startDateString = startDateString,
                endDateString = endDateString,
                startTimeMinutes = startTimeMinutes,
                endTimeMinutes = endTimeMinutes,
                orderID = orderID,
                isFolded = isFolded,
                unknownFields = unknownFields
            )
        }

        /**
         * Inverse of fromSerializable, except userId, clientVersion and unknownFields are not
         * written out.
         */
        fun toSerializable(
            task: Task
        ): Serializable = Serializable(
            id               = UUIDConverter.toString(task.id)!!,
            goalId           = UUIDConverter.toString(task.goalId)!!,
            parentTaskId     = UUIDConverter.toString(task.parentTaskId),
            createdAt        = task.createdAt,
            serverVersion    = task.serverVersion,
            lastUpdatedAt    = task.lastUpdatedAt,
            deleted          = task.deleted,
            title            = task.title,
            needNotification = task.needNotification,
            syncGoalDate     = task.syncGoalDate,
            startDateString  = LocalDateStringConverter.toDateString(task.startDateString),
            endDateString    = LocalDateStringConverter.toDateString(task.endDateString),
            startTimeMinutes = task.startTimeMinutes,
            endTimeMinutes   = task.endTimeMinutes,
            orderID          = task.orderID,
            isFolded         = task.isFolded,
        )

    }


    /**
     * Returns the UUID in its standard string form.
     */
    override fun takeId(): String = id.toString()
    override fun takeUserId(): String = userId
    /**
     * Each null argument keeps the current value, so this cannot reset a field to null; e.g.
     * passing only serverVersion = 3 changes serverVersion alone.
     */
    override fun updateSyncingFields(
        lastUpdatedAt: Long?,
        clientVersion: Int?,
        serverVersion: Int?,
        deleted: Boolean?
    ): Task = copy(
        serverVersion = serverVersion ?: this.serverVersion,
        lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
        clientVersion = clientVersion ?: this.clientVersion,
        deleted = deleted ?: this.deleted
    )
}
