package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.R
import com.fenlania.relax.component.date_range_picker.DatePickerBottomSheetDialog
import java.time.LocalDate

/**
 * Builds the quick picks for the end date picker. It adds a "task start date" item taken from the
 * first value of the current range.
 */
class QuickDateItemsWithGoalEnd(private val activity: CreateEditTaskActivity, private val loadResult: LoadResult) : (Pair<LocalDate, LocalDate>) -> Array<DatePickerBottomSheetDialog.QuickItem> {
        override fun invoke(it: Pair<LocalDate, LocalDate>) : Array<DatePickerBottomSheetDialog.QuickItem> {
            var result =  arrayOf<DatePickerBottomSheetDialog.QuickItem>(
                DatePickerBottomSheetDialog.QuickItem.ToDate(activity.getString(R.string.today), LocalDate.now()),
                DatePickerBottomSheetDialog.QuickItem.AddBy(activity.getString(R.string.add_by_days, 1), Triple(0, 0, 1)),
                DatePickerBottomSheetDialog.QuickItem.AddBy(activity.getString(R.string.add_by_weeks, 1), Triple(0, 0, 7)),
                DatePickerBottomSheetDialog.QuickItem.AddBy(activity.getString(R.string.add_by_months, 1), Triple(0, 1, 0)),
                DatePickerBottomSheetDialog.QuickItem.ToDate(activity.getString(R.string.task_start_date), it.first),
            )
            // The goal must already be loaded; a null goal throws here.
            val goal = loadResult.goal.value!!
            // The goal end item is appended last, and only when the goal has an end date.
            goal.endDateString?.let {
                result += DatePickerBottomSheetDialog.QuickItem.ToDate(activity.getString(R.string.goal_end_date), it)
            }
            return result
        }
}
