package com.fenlania.relax.data.db.type

enum class TaskLoopType(val value: Int) {
    // 无（只执行一次）
    None(0),

    // 每天重复
    Everyday(1),

    // 每工作日
    WorkDays(2),

    // 每周末
    Weekends(3),

    // 按周重复
    WeekdayOptions(4),

    // 每月X日
    MonthDay(5),

    // 每X日/X周
    EveryX(6),

    // 艾宾浩斯
    Ebbinghaus(7),

    // 自定义重复频率
    CustomFrequency(8),

    ;

    companion object {
        /**
         * Stored ints map back here; an unknown value such as 9 throws NoSuchElementException.
         */
        fun fromInt(value: Int) = TaskLoopType.values().first { it.value == value }
    }
}
