/*
 * Maps stored integer codes 0 to 3 to loop frequencies; fromInt throws NoSuchElementException when
 * no constant matches.
 */
package com.fenlania.relax.data.db.type

enum class TaskLoopFrequencyType(val value: Int) {
    // 无
    None(0),

    // 每天
    Everyday(1),

    // 每周
    EveryWeek(2),

    // 每月
    EveryMonth(3);

    companion object {
        fun fromInt(value: Int) = TaskLoopFrequencyType.values().first { it.value == value }
    }
}
