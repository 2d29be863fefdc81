/*
 * Maps stored integer codes to loop interval units; fromInt throws NoSuchElementException for
 * unlisted codes.
 */
package com.fenlania.relax.data.db.type

enum class TaskLoopEveryXType(val value: Int) {
    // 无
    None(0),

    // 按天
    InDays(1),

    // 按周
    InWeeks(2);

    companion object {
        fun fromInt(value: Int) = TaskLoopEveryXType.values().first { it.value == value }
    }
}
