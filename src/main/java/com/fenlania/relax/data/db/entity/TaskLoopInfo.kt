/*
 * Holds one task's repeat rule as a syncable record and converts it to and from a flat
 * Serializable form that stores enums as nullable ints. fromSerializable parses the ids and enum
 * ints through the converters and fills each missing option from a private default instance.
 * toSerializable writes the enums back as ints. The sync fields change only through copy, so each
 * update gives a new instance. The date checks and the day count read the weekday, month-day and
 * every-X fields and pass the decoding and counting to TaskLoopInfoUtils.
 */
package com.fenlania.relax.data.db.entity

import com.fenlania.relax.data.db.converter.TaskLoopEveryXTypeConverter
import com.fenlania.relax.data.db.converter.TaskLoopFrequencyTypeConverter
import com.fenlania.relax.data.db.converter.TaskLoopTypeConverter
import com.fenlania.relax.data.db.converter.UUIDConverter
import com.fenlania.relax.data.db.type.TaskLoopEveryXType
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.data.db.type.TaskLoopType
import com.fenlania.relax.utils.TaskLoopInfoUtils
import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

data class TaskLoopInfo(
    val userId: String,
    val id: UUID = UUID.randomUUID(),
    val taskId: UUID,
    val createdAt: Long = System.currentTimeMillis(),
    val serverVersion: Int,
    val lastUpdatedAt: Long? = null,
    val clientVersion: Int? = null,
    val deleted: Boolean? = false,
    val loopType: TaskLoopType = TaskLoopType.None,
    val weekdayOptionsValue: Int = 0,
    val monthDayValue: Int = 0,
    val everyXTypeValue: TaskLoopEveryXType = TaskLoopEveryXType.None,
    val everyXDataValue: Int = 0,
    val frequencyTypeID: TaskLoopFrequencyType = TaskLoopFrequencyType.None,
    val frequencyDays: Int = 0,
    val frequencyTimes: Int = 0,
    val unknownFields: String? = null,
) : Syncable<TaskLoopInfo> {
    companion object {
        /**
         * The !! on both UUID conversions throws when id or taskId does not convert. clientVersion
         * is not read and stays null. Each null option takes the default instance's value: a null
         * monthDayValue becomes 0, and an enum int that the converter maps to null becomes None.
         */
        fun fromSerializable(userId: String,
                             serializable: Serializable,
                             unknownFields: String?
        ): TaskLoopInfo {
            return TaskLoopInfo(
                userId = userId,
                id = UUIDConverter.toUUID(serializable.id)!!,
                taskId = UUIDConverter.toUUID(serializable.taskId)!!,
                createdAt =  serializable.createdAt,
                serverVersion =  serializable.serverVersion,
                lastUpdatedAt =  serializable.lastUpdatedAt,
                deleted =  serializable.deleted,
                loopType = TaskLoopTypeConverter.toTaskLoopType(serializable.loopType) ?: defaultTaskLoopInfo.loopType,
                weekdayOptionsValue = serializable.weekdayOptionsValue ?: defaultTaskLoopInfo.weekdayOptionsValue,
                monthDayValue = serializable.monthDayValue ?: defaultTaskLoopInfo.monthDayValue,
                everyXTypeValue = TaskLoopEveryXTypeConverter.toTaskLoopEveryXType(serializable.everyXTypeValue) ?: defaultTaskLoopInfo.everyXTypeValue,
                everyXDataValue = serializable.everyXDataValue ?: defaultTaskLoopInfo.everyXDataValue,
                frequencyTypeID = TaskLoopFrequencyTypeConverter.toTaskLoopFrequencyType(serializable.frequencyTypeID ) ?: defaultTaskLoopInfo.frequencyTypeID,
                frequencyDays = serializable.frequencyDays ?: defaultTaskLoopInfo.frequencyDays,
                frequencyTimes = serializable.frequencyTimes ?: defaultTaskLoopInfo.frequencyTimes,
                unknownFields = unknownFields,
            )
        }

        /**
         * userId, clientVersion and unknownFields are not written, so a round trip needs them
         * passed back into fromSerializable. The parameter is named task but takes a loop info.
         */
        fun toSerializable(task: TaskLoopInfo): Serializable {
            return Serializable(
                id = UUIDConverter.toString(task.id)!!,
                taskId = UUIDConverter.toString(task.taskId)!!,
                createdAt =  task.createdAt,
                serverVersion =  task.serverVersion,
                lastUpdatedAt =  task.lastUpdatedAt,
                deleted =  task.deleted,
                loopType = TaskLoopTypeConverter.toInt(task.loopType),
                weekdayOptionsValue = task.weekdayOptionsValue ,
                monthDayValue = task.monthDayValue ,
                everyXTypeValue = TaskLoopEveryXTypeConverter.toInt(task.everyXTypeValue),
                everyXDataValue = task.everyXDataValue ,
                frequencyTypeID = TaskLoopFrequencyTypeConverter.toInt(task.frequencyTypeID) ,
                frequencyDays = task.frequencyDays ,
                frequencyTimes = task.frequencyTimes ,
            )
        }

        /**
         * When monthDayValue holds this value, the rule means the last day of whatever month the
         * date falls in, not a fixed day number.
         */
        const val LAST_MONTH_DAY = -1
        /**
         * Only the option fields of this instance are read, as fallbacks in fromSerializable. Its
         * empty userId, random taskId and serverVersion of -1 are never copied out.
         */
        private val defaultTaskLoopInfo = TaskLoopInfo(
            userId = "",
            taskId = UUID.randomUUID(),
            serverVersion = -1
        )
    }

    /**
     * Each null argument keeps the current value, so this method cannot set lastUpdatedAt,
     * clientVersion or deleted back to null.
     */
    override fun updateSyncingFields(
        lastUpdatedAt: Long?,
        clientVersion: Int?,
        serverVersion: Int?,
        deleted: Boolean?
    ): TaskLoopInfo {
        return copy(
            lastUpdatedAt = lastUpdatedAt ?: this.lastUpdatedAt,
            clientVersion = clientVersion ?: this.clientVersion,
            serverVersion = serverVersion ?: this.serverVersion,
            deleted = deleted ?: this.deleted
        )
    }

    override fun takeUserId(): String {
        return userId
    }

    override fun takeId(): String{
        return id.toString()
    }

    /**
     * Only id, lastUpdatedAt and createdAt are compared, so two instances with different loop
     * settings but matching values in these three fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is TaskLoopInfo && this.id == other.id
                && this.lastUpdatedAt == other.lastUpdatedAt
                && this.createdAt == other.createdAt
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // hashCode uses the same three fields as equals so that the two stay consistent, and a
        // null lastUpdatedAt adds 0.
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        return result
    }

    fun isWeekdayOptionsValueIncludeDate(localDate: LocalDate): Boolean {
        // weekdayOptionsValue is decoded into a set of days, and the date matches when its day of
        // week is in that set.
        val days = TaskLoopInfoUtils.parseWeekdayOptionsValue(weekdayOptionsValue)
        return days.contains(localDate.dayOfWeek)
    }

    fun isMonthDayValueIncludeDate(localDate: LocalDate): Boolean {
        return if ( monthDayValue == LAST_MONTH_DAY  ) {
            // For example, day 29 matches in a 29-day February, and day 30 matches in a 30-day
            // month but not in a 31-day one.
            localDate.dayOfMonth == localDate.yearMonth.lengthOfMonth()
        } else {
            // A fixed value past the month's length never matches in that month, such as 31 in a
            // 30-day month. The default of 0 never matches any date.
            localDate.dayOfMonth == monthDayValue
        }
    }

    fun getEveryXIntervalInDays(): Int {
        // 使用工具類計算每 X 天的間隔
        return TaskLoopInfoUtils.getEveryXIntervalInDays(everyXTypeValue, everyXDataValue)
    }

    fun isCustomFrequency(): Boolean {
        // Both checks are needed: a frequency type left at None counts as not custom even when
        // loopType is CustomFrequency.
        return loopType == TaskLoopType.CustomFrequency &&
                frequencyTypeID != TaskLoopFrequencyType.None
    }

    fun getScheduledDaysCountBetween(
        startDate: LocalDate,
        endDate: LocalDate,
        startOfWeek: DayOfWeek,
    ) : Int {
        // Every rule field except frequencyTimes goes to the counter, together with the range and
        // startOfWeek, which are passed on unchanged.
        return TaskLoopInfoUtils.getScheduledDaysCountBetween(
            loopType,
            frequencyTypeID,
            weekdayOptionsValue,
            monthDayValue,
            everyXTypeValue,
            everyXDataValue,
            frequencyDays,
            startDate,
            endDate,
            startOfWeek,
        )
    }

    /**
     * This is the flat transfer shape. Enums are ints, and the option fields are nullable so that
     * payloads without them still convert through the fallbacks in fromSerializable.
     */
    data class Serializable(
        val id: String,
        val taskId: String,
        val createdAt: Long,
        val serverVersion: Int,
        val lastUpdatedAt: Long?,
        val deleted: Boolean?,
        val loopType: Int?,
        val weekdayOptionsValue: Int?,
        val monthDayValue: Int?,
        val everyXTypeValue: Int?,
        val everyXDataValue: Int?,
        val frequencyTypeID: Int?,
        val frequencyDays: Int?,
        val frequencyTimes: Int?,
    )
}
