/*
 * Shows a date as a day heading row in the done-goal list.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityGoalDetailsFragmentDoneGoalDayTitleBinding
import com.fenlania.relax.utils.StringUtils

import java.time.LocalDate

class DayTitleViewHolder(private val itemBinding: ActivityGoalDetailsFragmentDoneGoalDayTitleBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(dayTitleData: DayTitleData){
        val localDate = dayTitleData.localDate
        // The root view holds the text itself, and a date equal to LocalDate.now() gets the today
        // label appended in parentheses, while other dates show only the date text.
        itemBinding.root.text = (StringUtils.getDateTextFromThisYear(localDate) +
                if (localDate == LocalDate.now()) itemBinding.root.context.getString(R.string.parentheses ,itemBinding.root.context.getString(R.string.today)) else "")
    }
}
