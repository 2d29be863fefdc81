/*
 * Turns a TaskLoopType into its integer value, and an integer back into a TaskLoopType via
 * fromInt. Null is kept as null.
 */
package com.fenlania.relax.data.db.converter

import com.fenlania.relax.data.db.type.TaskLoopType

class TaskLoopTypeConverter {
    companion object {
        @JvmStatic
        fun toInt(taskLoopType: TaskLoopType?): Int? {
            return taskLoopType?.value
        }

        @JvmStatic
        fun toTaskLoopType(value: Int?): TaskLoopType? {
            return value?.let { TaskLoopType.fromInt(it) }
        }
    }
}
