/*
 * Converts a TaskQuantityProgressCalculationType to the integer held in its value property, and
 * back through fromInt.
 */
package com.fenlania.relax.data.db.converter

import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType

class TaskQuantityProgressCalculationTypeConverter {

    companion object {
        @JvmStatic
        fun toInt(taskQuantityProgressCalculationType: TaskQuantityProgressCalculationType?): Int? {
            return taskQuantityProgressCalculationType?.value
        }

        @JvmStatic
        fun toTaskQuantityProgressCalculationType(value: Int?): TaskQuantityProgressCalculationType? {
            // The let block runs fromInt only for a non-null integer, so a null stored value gives
            // a null type.
            return value?.let { TaskQuantityProgressCalculationType.fromInt(it) }
        }
    }
}
