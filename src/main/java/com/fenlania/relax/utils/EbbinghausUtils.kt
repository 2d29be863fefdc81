/*
 * Decides whether a given number of days after a start is a scheduled review day.
 */
package com.fenlania.relax.utils

// 遗忘曲线工具包
object EbbinghausUtils {
    private val EBBINGHAUS_FIRST_6_DAYS_DISTANCE = listOf(0, 1, 2, 4, 7, 15)
    private val EBBINGHAUS_END_OF_FIRST_6_DAYS = EBBINGHAUS_FIRST_6_DAYS_DISTANCE.max()
    private const val EBBINGHAUS_REGULAR_GAP = 15

    /**
     * 接受从开始到现在相差的天数，判断当天是不是需要设置回顾时间的天数
     */
    fun isEbbinghausDay(daysAfterStart: Int): Boolean {
        // Days up to 15 must be in the list, so 7 passes and 8 fails, and negative days always
        // fail. Later days count on from 15, so 30 and 45 match but 20 does not.
        return if (daysAfterStart <= EBBINGHAUS_END_OF_FIRST_6_DAYS) {
            daysAfterStart in EBBINGHAUS_FIRST_6_DAYS_DISTANCE
        } else {
            (daysAfterStart - EBBINGHAUS_END_OF_FIRST_6_DAYS) % EBBINGHAUS_REGULAR_GAP == 0
        }
    }
}
