/*
 * Shows a year header row: the current year reads as the this_year string resource, and any other
 * year as its plain number.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityGoalDetailsFragmentDoneGoalYearTitleBinding
import java.time.LocalDate

class YearTitleViewHolder(
    private val itemBinding: ActivityGoalDetailsFragmentDoneGoalYearTitleBinding
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(yearTitleData: YearTitleData) {
        val year = yearTitleData.year
        // The current year comes from LocalDate.now() in the default zone at bind time, so the
        // label is only recomputed when the row is bound again.
        if (year == LocalDate.now().year)
            itemBinding.year.text = itemBinding.root.context.getString(R.string.this_year)
        else
            itemBinding.year.text = year.toString()
    }
}
