/*
 * Orders a week's cross-day tasks by how many days of the week they cover, longest first, and then
 * by start minute.
 */
package com.fenlania.relax.data

class LongCrossDaysTaskComparator : (CalendarData.CrossDaysTaskDataOfWeek, CalendarData.CrossDaysTaskDataOfWeek) -> Int {
    override fun invoke(t1: CalendarData.CrossDaysTaskDataOfWeek, t2: CalendarData.CrossDaysTaskDataOfWeek): Int {
        // Tasks without a start time sort after every timed task
        return if (t1.daysCountInTheWeek == t2.daysCountInTheWeek) {
            // For example, a start of 600 against a missing start gives 600 - 1440 = -840, so the
            // timed task comes first.
            t1.detailTaskTree.task.startTimeMinutes.let {
                it ?: 1440
            } - t2.detailTaskTree.task.startTimeMinutes.let {
                it ?: 1440
            }
        } else {
            // The operands are reversed to get descending order: 5 days against 3 days gives 3 - 5
            // = -2, so the 5-day task sorts first.
            t2.daysCountInTheWeek - t1.daysCountInTheWeek
        }
    }
}
