/*
 * Renders TimingDistributionTreeNode rows with one layout for goals and another for tasks, chosen
 * by level. Goal rows get the constructor's callback, which reports the row and its new expanded
 * state; task rows get no callback. Diffing between submitted lists is left to
 * TimingDistributionListItemComparator.
 */
package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding

class TimingDistributionListAdapter(
    private val onExpandedChanged: (TimingDistributionTreeNode, Boolean) -> Unit
) :
    ListAdapter<TimingDistributionTreeNode, RecyclerView.ViewHolder>(
        TimingDistributionListItemComparator()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 matches the goal rows from getItemViewType; every other value builds a task
            // row.
            0 -> {
                val binding =
                    ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                TimingDistributionListGoalItemViewHolder(binding, onExpandedChanged)
            }

            else -> {
                val binding =
                    ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                TimingDistributionListTaskItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches by holder class rather than by view type, so a holder of any other class is
        // left unbound.
        when (holder) {
            is TimingDistributionListGoalItemViewHolder -> {
                holder.bind(getItem(position))
            }

            is TimingDistributionListTaskItemViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    // 0 for goal rows, 1 for task rows of any depth
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).level == 0) 0 else 1
    }
}
