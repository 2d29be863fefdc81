/*
 * Holds a task's repeat rule in a flat, serializable form: a loop type plus the fields each type
 * reads, where 0 or None means a field is unset. normalize strips fields that the chosen type does
 * not use and falls back to None when required fields are missing. isValid tests the same per-type
 * conditions without building a copy. fromTaskLoopInfo and the two toTaskLoopInfo overloads move
 * these fields to and from the TaskLoopInfo database entity: one builds a new row and the other
 * updates an existing one.
 */
package com.fenlania.relax.data

import com.fenlania.relax.data.db.entity.TaskLoopInfo
import com.fenlania.relax.data.db.type.TaskLoopEveryXType
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.data.db.type.TaskLoopType
import java.io.Serializable
import java.util.UUID

/**
 * Each loopType reads only some of these fields. With every default left in place, the instance
 * has loopType None and no repeat rule.
 */
data class TaskLoopInfoData(
    val loopType: TaskLoopType = TaskLoopType.None,

    val weekdayOptionsValue: Int = 0,

    val monthDayValue: Int = 0,

    val everyXTypeValue: TaskLoopEveryXType = TaskLoopEveryXType.None,
    val everyXDataValue: Int = 0,

    val frequencyTypeID: TaskLoopFrequencyType = TaskLoopFrequencyType.None,
    val frequencyDays: Int = 0,
    val frequencyTimes: Int = 0,
): Serializable {

    /**
     * Builds a fresh instance keeping only loopType and the fields that type reads, so values left
     * over from a previously chosen type are cleared. For example, EveryX with everyXDataValue 3
     * but everyXTypeValue None yields TaskLoopInfoData(loopType = None). Because isValid checks
     * the same conditions, isValid on the result is false only when loopType is None.
     */
    fun normalize(): TaskLoopInfoData {

        return when (loopType) {
            TaskLoopType.None -> {
                TaskLoopInfoData(loopType = TaskLoopType.None)
            }
            TaskLoopType.Everyday -> {
                TaskLoopInfoData(loopType = TaskLoopType.Everyday)
            }
            TaskLoopType.WorkDays -> {
                TaskLoopInfoData(loopType = TaskLoopType.WorkDays)
            }
            TaskLoopType.Weekends -> {
                TaskLoopInfoData(loopType = TaskLoopType.Weekends)
            }
            TaskLoopType.WeekdayOptions -> {
                // A zero weekday value means no day is selected, so the rule is demoted to None
                // rather than kept as an empty selection.
                if (weekdayOptionsValue != 0)
                    TaskLoopInfoData(loopType = TaskLoopType.WeekdayOptions,
                        weekdayOptionsValue = weekdayOptionsValue)
                else TaskLoopInfoData(loopType = TaskLoopType.None)
            }
            TaskLoopType.MonthDay -> {
                if (monthDayValue != 0)
                    TaskLoopInfoData(loopType = TaskLoopType.MonthDay,
                        monthDayValue = monthDayValue)
                else TaskLoopInfoData(loopType = TaskLoopType.None)
            }
            TaskLoopType.EveryX -> {
                // Both the unit and the count must be set; if either one is missing, the whole
                // rule becomes None.
                if (everyXTypeValue != TaskLoopEveryXType.None && everyXDataValue != 0)
                    TaskLoopInfoData(loopType = TaskLoopType.EveryX,
                        everyXTypeValue = everyXTypeValue,
                        everyXDataValue = everyXDataValue)
                else TaskLoopInfoData(loopType = TaskLoopType.None)
            }
            TaskLoopType.Ebbinghaus -> {
                TaskLoopInfoData(loopType = TaskLoopType.Ebbinghaus)
            }
            TaskLoopType.CustomFrequency -> {
                // All three frequency fields must be set; if any one is zero or None, the rule
                // becomes None.
                if (frequencyTypeID != TaskLoopFrequencyType.None && frequencyDays != 0 && frequencyTimes != 0)
                    TaskLoopInfoData(loopType = TaskLoopType.CustomFrequency,
                        frequencyTypeID = frequencyTypeID,
                        frequencyDays = frequencyDays,
                        frequencyTimes = frequencyTimes)
                else TaskLoopInfoData(loopType = TaskLoopType.None)
            }
        }
    }

    companion object {

        /**
         * Returns false for null and for None. Types that need no extra data are always valid. The
         * remaining types are valid only when every field they read is nonzero and not None.
         */
        fun isValid(data: TaskLoopInfoData?): Boolean {
            if (data == null) return false

            return when (data.loopType) {
                TaskLoopType.None -> {
                    false
                }
                TaskLoopType.Everyday,
                TaskLoopType.WorkDays,
                TaskLoopType.Weekends,
                TaskLoopType.Ebbinghaus -> {
                    true
                }
                TaskLoopType.WeekdayOptions -> {
                    data.weekdayOptionsValue != 0
                }
                TaskLoopType.MonthDay -> {
                    data.monthDayValue != 0
                }
                TaskLoopType.EveryX -> {
                    data.everyXTypeValue != TaskLoopEveryXType.None && data.everyXDataValue != 0
                }
                TaskLoopType.CustomFrequency -> {
                    data.frequencyTypeID != TaskLoopFrequencyType.None && data.frequencyDays != 0 && data.frequencyTimes != 0
                }
            }
        }

        /**
         * Copies only the loop fields; userId, taskId and the entity's other columns are not
         * carried over.
         */
        fun fromTaskLoopInfo(taskLoopInfo: TaskLoopInfo): TaskLoopInfoData {
            return TaskLoopInfoData(
                loopType = taskLoopInfo.loopType,
                weekdayOptionsValue = taskLoopInfo.weekdayOptionsValue,
                monthDayValue = taskLoopInfo.monthDayValue,
                everyXTypeValue = taskLoopInfo.everyXTypeValue,
                everyXDataValue = taskLoopInfo.everyXDataValue,
                frequencyTypeID = taskLoopInfo.frequencyTypeID,
                frequencyDays = taskLoopInfo.frequencyDays,
                frequencyTimes = taskLoopInfo.frequencyTimes
            )
        }
    }

    /**
     * Builds an entity for a new row with serverVersion set to -1. The loop fields are copied
     * exactly as they are, without normalize being applied.
     */
    fun toTaskLoopInfo(userId: String, taskId: UUID): TaskLoopInfo {
        return TaskLoopInfo(
            userId = userId,
            taskId = taskId,
            serverVersion = -1,

            loopType = loopType,

            weekdayOptionsValue = weekdayOptionsValue,

            monthDayValue = monthDayValue,

            everyXTypeValue = everyXTypeValue,
            everyXDataValue = everyXDataValue,

            frequencyTypeID = frequencyTypeID,
            frequencyDays = frequencyDays,
            frequencyTimes = frequencyTimes,
        )
    }

    /**
     * Uses copy on prev, so its identity and all columns not listed here keep their values.
     * deleted is reset to false, which makes a previously deleted row live again with the new
     * rule.
     */
    fun toTaskLoopInfo(prev: TaskLoopInfo): TaskLoopInfo {
        return prev.copy(
            deleted = false,

            loopType = loopType,

            weekdayOptionsValue = weekdayOptionsValue,

            monthDayValue = monthDayValue,

            everyXTypeValue = everyXTypeValue,
            everyXDataValue = everyXDataValue,

            frequencyTypeID = frequencyTypeID,
            frequencyDays = frequencyDays,
            frequencyTimes = frequencyTimes,
        )
    }
}
