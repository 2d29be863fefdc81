/*
 * Converts a TaskQuantityCompleteStrategy to its integer value, and an integer back through
 * TaskQuantityCompleteStrategy.fromInt. A null argument returns null and skips the lookup.
 */
package com.fenlania.relax.data.db.converter

import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy

class TaskQuantityCompleteStrategyConverter {
    companion object {
        @JvmStatic
        fun toInt(taskQuantityCompleteStrategy: TaskQuantityCompleteStrategy?): Int? {
            return taskQuantityCompleteStrategy?.value
        }

        @JvmStatic
        fun toTaskQuantityCompleteStrategy(value: Int?): TaskQuantityCompleteStrategy? {
            return value?.let { TaskQuantityCompleteStrategy.fromInt(it) }
        }
    }
}
