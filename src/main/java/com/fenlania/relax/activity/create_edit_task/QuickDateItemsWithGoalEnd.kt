/*
 * Builds the quick date choices for a date picker: today; offsets of one day, one week and one
 * month; and the task start date taken from the passed pair. When the last rendered draft's goal
 * has an end date, that end date is added as a sixth entry.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.R
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity
import java.time.LocalDate
import unnamed.DateOptionsProvider
import unnamed.DateRangeOffsetState
import unnamed.NamedEntity
import unnamed.ObjectPair
import unnamed.SingleDateState

class QuickDateItemsWithGoalEnd(private val activity: CreateEditTaskActivity) : DateOptionsProvider {
        override fun invoke(it: Any?) : Array<NamedEntity> {
            var result =  arrayOf<NamedEntity>(
                SingleDateState(activity.getString(R.string.today), LocalDate.now()),
                DateRangeOffsetState(activity.getString(R.string.add_by_days, 1), Triple(0, 0, 1)),
                DateRangeOffsetState(activity.getString(R.string.add_by_weeks, 1), Triple(0, 0, 7)),
                DateRangeOffsetState(activity.getString(R.string.add_by_months, 1), Triple(0, 1, 0)),
                SingleDateState(activity.getString(R.string.task_start_date), (it as ObjectPair).first as LocalDate),
            )
            // The draft's goal, as last rendered (the picker opens once a rendered state gave it dates).
            val goal = activity.lastReadyState!!.draft.goal
            goal.endDate?.let {
                result += SingleDateState(activity.getString(R.string.goal_end_date), it)
            }
            return result
        }
}
