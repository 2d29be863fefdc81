/*
 * Maps a TaskLoopEveryXType to its integer value for storage, and back through fromInt. Null stays
 * null in both directions.
 */
package com.fenlania.relax.data.db.converter

import com.fenlania.relax.data.db.type.TaskLoopEveryXType

class TaskLoopEveryXTypeConverter {

    companion object {
        @JvmStatic
        fun toInt(taskLoopEveryXType: TaskLoopEveryXType?): Int? {
            return taskLoopEveryXType?.value
        }

        @JvmStatic
        fun toTaskLoopEveryXType(value: Int?): TaskLoopEveryXType? {
            return value?.let { TaskLoopEveryXType.fromInt(it) }
        }
    }
}
