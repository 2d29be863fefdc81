/*
 * Forwards a date to the callback only when its day of month is not yet recorded, the goal is not
 * paused on that date, and the task is scheduled on it for the given week start.
 */
package com.fenlania.relax.data

import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import java.time.DayOfWeek
import java.time.LocalDate

class LoopTaskScheduledDateAction(
    private val dayOfMonthSet: MutableSet<Int>
    , private val detailGoal: DetailGoal
    , private val detailTaskTree: DetailTaskTree
    , private val startOfWeek: DayOfWeek
    , private val callback: (LocalDate) -> Unit
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        // Matching uses the day number alone: if 14 is in the set, every date whose dayOfMonth is
        // 14 is blocked. The checks short-circuit left to right.
        if (!dayOfMonthSet.contains(date.dayOfMonth)
            && !detailGoal.isPausedAtDate(date)
            && detailTaskTree.isScheduledAtDate(date, startOfWeek)
        ) {
            callback(date)
        }
    }
}
