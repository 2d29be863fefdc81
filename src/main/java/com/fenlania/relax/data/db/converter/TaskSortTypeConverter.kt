/*
 * Maps a TaskSortType to its integer value and back with fromInt, returning null for null input
 * either way.
 */
package com.fenlania.relax.data.db.converter

import com.fenlania.relax.data.db.type.TaskSortType

class TaskSortTypeConverter {

    companion object {
        @JvmStatic
        fun toInt(taskSortType: TaskSortType?): Int? {
            return taskSortType?.value
        }

        @JvmStatic
        fun toTaskSortType(value: Int?): TaskSortType? {
            return value?.let { TaskSortType.fromInt(it)}
        }
    }
}
