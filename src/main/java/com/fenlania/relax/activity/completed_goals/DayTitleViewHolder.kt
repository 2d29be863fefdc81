/*
 * Writes a DayTitleData's date into the row's root view, which is used as a text view.
 */
package com.fenlania.relax.activity.completed_goals

import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityCompletedGoalsDayTitleBinding
import com.fenlania.relax.utils.StringUtils

import java.time.LocalDate

class DayTitleViewHolder(private val itemBinding: ActivityCompletedGoalsDayTitleBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(dayTitleData: DayTitleData) {
        val localDate = dayTitleData.localDate
        // For today's date, the localized "today" is wrapped by the parentheses string and
        // appended. LocalDate.now() uses the device's default time zone.
        itemBinding.root.text = StringUtils.getDateTextFromThisYear(localDate) +
                if (localDate == LocalDate.now()) itemBinding.root.context.getString(
                    R.string.parentheses,
                    itemBinding.root.context.getString(R.string.today)
                ) else ""
    }
}
