package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.R
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity
import java.time.LocalDate
import unnamed.DateOptionsProvider
import unnamed.DateRangeOffsetState
import unnamed.NamedEntity
import unnamed.SingleDateState

/**
 * Builds the quick picks for the start date picker. The picker range passed in does not affect the
 * items.
 */
class QuickDateItemsWithGoalStart(private val activity: CreateEditTaskActivity) : DateOptionsProvider {
    override fun invoke(it: Any?): Array<NamedEntity> {
        // DateRangeOffsetState triples are (years, months, days): (0, 0, 7) is one week and (0, 1, 0) is one
        // month.
        var result = arrayOf<NamedEntity>(
            SingleDateState(activity.getString(R.string.today), LocalDate.now()),
            DateRangeOffsetState(activity.getString(R.string.add_by_days, 1), Triple(0, 0, 1)),
            DateRangeOffsetState(activity.getString(R.string.add_by_weeks, 1), Triple(0, 0, 7)),
            DateRangeOffsetState(activity.getString(R.string.add_by_months, 1), Triple(0, 1, 0)),
        )
        // The draft's goal, as last rendered (the picker opens once a rendered state gave it dates).
        val goal = activity.lastReadyState!!.draft.goal
        // The goal start item is appended last, and only when the goal has a start date.
        goal.startDate?.let {
            result += SingleDateState(activity.getString(R.string.goal_start_date), it)
        }
        return result
    }
}
