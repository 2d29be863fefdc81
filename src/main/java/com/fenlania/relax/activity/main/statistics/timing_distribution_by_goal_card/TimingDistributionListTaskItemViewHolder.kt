/*
 * Binds one task row beneath a goal: an icon indented by the node's level, the title and the
 * formatted duration. Unlike the goal row it has no click handling or percent, and the icon comes
 * from the shared helper below, which tints a drawable chosen by level parity.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils

class TimingDistributionListTaskItemViewHolder(
    private val itemBinding: ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    private val context = itemBinding.root.context

    fun bind(data: TimingDistributionTreeNode) {
        itemBinding.levelIcon.setImageDrawable(getLevelIcon(context, data.level, data.themeColor))
        // Indentation grows by 15 dp per level, converted to pixels; level 2 gives 30 dp of left
        // padding.
        itemBinding.levelIcon.setPadding(DimenUtils.dp2px((data.level * 15)).toInt(), 0, 0, 0)

        itemBinding.title.text = StringUtils.getTitleText(context.resources, data.title)
        itemBinding.duration.text = StringUtils.getTimeDurationText(
            context.resources,
            data.totalSeconds,
            " ",
            false
        )
    }

    companion object {
        // 使用 level 决定图标
        fun getLevelIcon(context: Context, level: Int, color: Color?): GradientDrawable {
            return (
                    AppCompatResources.getDrawable(
                        context,
                        if (level % 2 == 1) {
                            R.drawable.ic_statistics_timing_distribution_item_level_even
                        } else {
                            R.drawable.ic_statistics_timing_distribution_item_level_odd
                        }
                    ) as GradientDrawable
                    ).apply { UiUtils.setDrawableColor(this, color) }
        }
    }
}
