/*
 * Binds one goal row of the timing-distribution list: title, formatted duration, share as a
 * one-decimal percent, a progress bar in the node's theme colour, and a fold/unfold button. The
 * row never changes its own state; a tap passes the node and the opposite of its expanded flag to
 * the callback, and the new look appears only when the row is bound again.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding
import com.fenlania.relax.utils.StringUtils

class TimingDistributionListGoalItemViewHolder(
    private val itemBinding: ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding,
    private val onExpandedChanged: (TimingDistributionTreeNode, Boolean) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    private val context = itemBinding.root.context

    fun bind(data: TimingDistributionTreeNode) {
        itemBinding.title.text = StringUtils.getTitleText(context.resources, data.title)
        itemBinding.duration.text =
            StringUtils.getTimeDurationText(
                context.resources,
                data.totalSeconds,
                " ",
                false
            )
        itemBinding.percent.text = "${String.format("%.1f", data.percentage * 100f)}%"

        itemBinding.expandButton.apply {
            // Leaves hide the button, though a tap on the row still invokes the callback.
            visibility = if (data.descendantIds.isNotEmpty()) View.VISIBLE else View.GONE
            setImageResource(
                if (data.expanded) {
                    R.drawable.ic_statistics_fold_sub_tasks
                } else {
                    R.drawable.ic_statistics_unfold_sub_tasks
                }
            )
        }

        itemBinding.progressBar.apply {
            setProgressColor(
                data.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
            )
            // For example 0.004 becomes 0.4, which truncates to 0 and is raised to 1, while
            // exactly 0 stays 0.
            val progress = (data.percentage * 100f).let {
                if (it > 0) { // 非零占比至少显示 1
                    it.toInt().coerceAtLeast(1)
                } else {
                    0
                }
            }
            setProgress(progress)
        }

        itemBinding.root.setOnClickListener {
            onExpandedChanged(data, !data.expanded)
        }
    }
}
