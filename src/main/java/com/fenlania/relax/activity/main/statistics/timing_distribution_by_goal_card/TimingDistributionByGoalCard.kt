/*
 * Shows logged time split by goal as a ring chart, a total-duration label and an expandable list
 * of goal and task rows. setData caches a TimingDistributionByGoalData and renders it through
 * update, which redraws the chart and total and then rebuilds the list. The row expand callback
 * and the show-all toggle both change card state and re-run update on the cached data. expandedIds
 * and showAllGoals persist across setData calls until reset clears them, and reset redraws
 * nothing, so a setData call must follow to show the cleared state.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsTimingDistributionByGoalCardBinding
import com.fenlania.relax.utils.StringUtils

import java.util.UUID

class TimingDistributionByGoalCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        ActivityMainFragmentStatisticsTimingDistributionByGoalCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Ids of expanded rows; kept across setData, so rows whose ids reappear in new data stay
     * expanded.
     */
    private val expandedIds = mutableSetOf<UUID>()
    private var showAllGoals = false
    /**
     * Row limit while collapsed; it counts flattened rows of every level, not only goal rows.
     */
    private val maxDisplayGoal = 6
    private var timingDistributionByGoalData: TimingDistributionByGoalData? = null

    init {
        // With no item animator, rows appear and disappear without change animations each time
        // expansion re-submits the list.
        binding.timingDistributionList.itemAnimator = null
        binding.timingDistributionList.layoutManager = LinearLayoutManager(context)
        binding.timingDistributionList.adapter = TimingDistributionListAdapter { item, isExpanded ->
            if (isExpanded) {
                // Expanding marks the row and its whole subtree expanded at once; collapsing
                // removes only the row's own id, so its descendants' ids stay in the set.
                expandedIds.add(item.id)
                expandedIds.addAll(item.descendantIds)
            } else {
                expandedIds.remove(item.id)
            }
            // Before the first setData there is no cached data, so the click only changes
            // expandedIds.
            timingDistributionByGoalData?.let { update(it, expandedIds) }
        }

        binding.expandAllToggler.setOnClickListener {
            showAllGoals = !showAllGoals
            timingDistributionByGoalData?.let { update(it, expandedIds) }
        }
    }

    /**
     * Clears view state only; nothing is redrawn until the next setData.
     */
    fun reset() {
        expandedIds.clear()
        showAllGoals = false
    }

    fun setData(timingDistributionByGoalData: TimingDistributionByGoalData) {
        this.timingDistributionByGoalData = timingDistributionByGoalData

        update(timingDistributionByGoalData, expandedIds)
    }

    /**
     * True shows the upgrade content and hides the chart and list; false does the reverse, while
     * the total label is left as is.
     */
    fun setShowNonProContent(showNonProContent: Boolean) {
        binding.nonProContent.visibility = if (showNonProContent) VISIBLE else GONE
        binding.timingDistributionChartContainer.visibility =
            if (showNonProContent) GONE else VISIBLE
        binding.timingDistributionList.visibility = if (showNonProContent) GONE else VISIBLE
    }

    fun setOnUpgradeProClickListener(listener: View.OnClickListener) {
        binding.upgradeProButton.setOnClickListener(listener)
    }

    private fun update(
        timingDistributionByGoalData: TimingDistributionByGoalData,
        expandedIds: Set<UUID>
    ) {
        binding.timingDistributionChart.setSegments(timingDistributionByGoalData.getPieSegments())
        binding.totalSeconds.text = StringUtils.getTimeDurationText(
            resources,
            timingDistributionByGoalData.getTotalSeconds(),
            "",
            true
        )
        updateTimingDistributionList(timingDistributionByGoalData, expandedIds, showAllGoals)
    }

    private fun updateTimingDistributionList(
        timingDistributionByGoalData: TimingDistributionByGoalData,
        expandedIds: Set<UUID>,
        showAllGoals: Boolean,
    ) {
        val timingDistributionTreeNodes =
            timingDistributionByGoalData.getDfsTreeNodes(expandedIds)
        (binding.timingDistributionList.adapter as TimingDistributionListAdapter?)?.submitList(
            if (showAllGoals) timingDistributionTreeNodes else timingDistributionTreeNodes.take(
                maxDisplayGoal
            )
        )
        // Judged on the full row count, so the toggle stays visible after showing all rows and can
        // collapse them again; with exactly 6 rows it is hidden.
        binding.expandAllToggler.visibility =
            if (timingDistributionTreeNodes.size > maxDisplayGoal) VISIBLE else GONE
        binding.expandAllToggler.text = if (showAllGoals) {
            context.getString(R.string.statistics_timing_distribution_by_goal_collapse)
        } else {
            context.getString(R.string.statistics_timing_distribution_by_goal_expand_all)
        }
    }
}
