/*
 * Acts as a date callback for a looping task that forwards a date only when the task was done or
 * skipped on it, and records that date's day of month in a shared set.
 */
package com.fenlania.relax.data

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import java.time.LocalDate

class LoopTaskDoneOrSkippedDateAction(
    private val detailTaskTree : DetailTaskTree
    , private val dayOfMonthSet : MutableSet<Int>
    , private val callback : (LocalDate) -> Unit
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        if (detailTaskTree.isLoopTaskDoneAtDate(date) || detailTaskTree.isLoopTaskSkippedAtDate(date)) {
            // LoopTaskScheduledDateAction skips any date whose day of month is in a set like this
            // one.
            dayOfMonthSet.add(date.dayOfMonth)
            callback(date)
        }
    }
}
