/*
 * Stores a TaskLoopFrequencyType as its integer value and rebuilds it with
 * TaskLoopFrequencyType.fromInt. Null input in either direction returns null without any lookup.
 */
package com.fenlania.relax.data.db.converter

import com.fenlania.relax.data.db.type.TaskLoopFrequencyType

class TaskLoopFrequencyTypeConverter {

    companion object {
        @JvmStatic
        fun toInt(taskLoopFrequencyType: TaskLoopFrequencyType?): Int? {
            return taskLoopFrequencyType?.value
        }

        @JvmStatic
        fun toTaskLoopFrequencyType(value: Int?): TaskLoopFrequencyType? {
            return value?.let { TaskLoopFrequencyType.fromInt(it) }
        }
    }
}
