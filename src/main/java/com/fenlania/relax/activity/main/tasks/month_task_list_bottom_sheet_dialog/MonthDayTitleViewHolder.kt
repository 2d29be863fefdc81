/*
 * Binds one day-title row in the month task list. The row's root view is a text view that shows
 * the date's text. When the date is the current day, the today label is appended through the
 * parentheses format string. The text color depends on the disabled flag.
 */
package com.fenlania.relax.activity.main.tasks.month_task_list_bottom_sheet_dialog

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.StringUtils
import java.time.LocalDate

class MonthDayTitleViewHolder(
    private val itemBinding: ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(monthDayTitleData: MonthDayTitleData) {
        val localDate = monthDayTitleData.localDate
        itemBinding.root.text = StringUtils.getDateTextFromThisYear(localDate) +
                if (localDate == LocalDate.now()) {
                    itemBinding.root.context.getString(
                        R.string.parentheses,
                        itemBinding.root.context.getString(R.string.today)
                    )
                } else {
                    ""
                }
        itemBinding.root.setTextColor(
            if (monthDayTitleData.disabled) {
                // Disabled days, which have no cards, get this fixed RGB color instead of the
                // theme's title color attribute.
                Color.rgb(142, 152, 174)
            } else {
                AttributeUtils.getColorFromAttr(itemBinding.root.context, R.attr.mainTitleColor)
            }
        )
    }
}
