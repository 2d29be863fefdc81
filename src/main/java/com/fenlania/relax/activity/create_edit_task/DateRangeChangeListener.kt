/*
 * Applies a new date range only when it differs from the stored one. A real change also sets
 * syncGoalDate to false and then has the activity reset the daily goal.
 */
package com.fenlania.relax.activity.create_edit_task

import java.time.LocalDate

internal class DateRangeChangeListener(
    private val loadResult: LoadResult,
    private val activity: CreateEditTaskActivity
) :
    (Pair<LocalDate, LocalDate>) -> Unit {
    override fun invoke(newDateRange: Pair<LocalDate, LocalDate>) {
        if (loadResult.dateRange.value != newDateRange) {
            loadResult.dateRange.value = newDateRange
            loadResult.syncGoalDate.value = false
            activity.resetDailyGoal(loadResult)
        }
    }
}
