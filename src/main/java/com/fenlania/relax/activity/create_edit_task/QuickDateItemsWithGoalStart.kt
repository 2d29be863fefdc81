package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.R
import com.fenlania.relax.component.date_range_picker.DatePickerBottomSheetDialog
import java.time.LocalDate

/**
 * Builds the quick picks for the start date picker. The picker range passed in does not affect the
 * items.
 */
class QuickDateItemsWithGoalStart(private val activity: CreateEditTaskActivity, private val loadResult: LoadResult) : (Pair<LocalDate, LocalDate>) -> Array<DatePickerBottomSheetDialog.QuickItem> {
    override fun invoke(it: Pair<LocalDate, LocalDate>): Array<DatePickerBottomSheetDialog.QuickItem> {
        // AddBy triples are (years, months, days): (0, 0, 7) is one week and (0, 1, 0) is one
        // month.
        var result = arrayOf<DatePickerBottomSheetDialog.QuickItem>(
            DatePickerBottomSheetDialog.QuickItem.ToDate(activity.getString(R.string.today), LocalDate.now()),
            DatePickerBottomSheetDialog.QuickItem.AddBy(activity.getString(R.string.add_by_days, 1), Triple(0, 0, 1)),
            DatePickerBottomSheetDialog.QuickItem.AddBy(activity.getString(R.string.add_by_weeks, 1), Triple(0, 0, 7)),
            DatePickerBottomSheetDialog.QuickItem.AddBy(activity.getString(R.string.add_by_months, 1), Triple(0, 1, 0)),
        )
        // The goal must already be loaded; a null goal throws here.
        val goal = loadResult.goal.value!!
        // The goal start item is appended last, and only when the goal has a start date.
        goal.startDateString?.let {
            result += DatePickerBottomSheetDialog.QuickItem.ToDate(activity.getString(R.string.goal_start_date), it)
        }
        return result
    }
}
