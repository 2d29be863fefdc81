/*
 * Binds a year header with its label and completed count. The current year, read from
 * LocalDate.now() at bind time, shows as the localized this-year string, while other years show as
 * plain numbers.
 */
package com.fenlania.relax.activity.completed_goals

import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityCompletedGoalsYearTitleBinding
import java.time.LocalDate

class YearTitleViewHolder(private val itemBinding: ActivityCompletedGoalsYearTitleBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(yearTitleData: YearTitleData) {
        itemBinding.year.text = yearTitleData.year.let {
            if (it == LocalDate.now().year) {
                itemBinding.root.context.getString(R.string.this_year)
            } else {
                it.toString()
            }
        }
        itemBinding.count.text = itemBinding.root.context.getString(
            R.string.total_x_completed, yearTitleData.totalCount
        )
    }
}
