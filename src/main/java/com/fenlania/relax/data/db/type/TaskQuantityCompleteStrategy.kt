/*
 * Maps stored codes 0 to 2 to when a quantity task counts as complete; fromInt throws
 * NoSuchElementException otherwise.
 */
package com.fenlania.relax.data.db.type

enum class TaskQuantityCompleteStrategy(val value: Int) {
    // 添加记录后立即完成
    AfterAddValue(0),

    // 当天达成总目标后完成
    AfterReachDailyGoal(1),

    // 达到最终目标值后才标完成
    AfterReachEndValue(2);

    companion object {
        fun fromInt(value: Int) = TaskQuantityCompleteStrategy.values().first { it.value == value }
    }
}
