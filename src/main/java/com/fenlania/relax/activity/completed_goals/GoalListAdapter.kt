/*
 * Feeds a mixed list of goal cards, day headers and year headers to a RecyclerView. Items are
 * typed Any: the item's class picks a view type, the view type picks which binding and view holder
 * to inflate, and onBindViewHolder casts the item back to match the holder. Diffing is done by
 * GoalListItemComparator, and recycled goal cards are unbound so their slide offset and goal
 * reference are cleared.
 */
package com.fenlania.relax.activity.completed_goals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityCompletedGoalsDayTitleBinding
import com.fenlania.relax.databinding.ActivityCompletedGoalsGoalCardBinding
import com.fenlania.relax.databinding.ActivityCompletedGoalsYearTitleBinding

class GoalListAdapter(
    private val activity: AppCompatActivity,
    private val eventHandler: GoalCardEventHandler
) : ListAdapter<Any, RecyclerView.ViewHolder>(GoalListItemComparator()) {

    /**
     * DetailGoal maps to 1 and DayTitleData to 2; anything else becomes 0 and is shown as a year
     * title, so it must be a YearTitleData or the cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DetailGoal -> 1
            is DayTitleData -> 2
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding =
                ActivityCompletedGoalsGoalCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // Every goal card shares the one activity and event handler, so menus and card events
            // all reach the same place.
            GoalCardViewHolder(activity, binding, eventHandler)
        } else if (viewType == 2) {
            val binding =
                ActivityCompletedGoalsDayTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            DayTitleViewHolder(binding)
        } else {
            val binding =
                ActivityCompletedGoalsYearTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            YearTitleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder and item classes line up because both are chosen from getItemViewType for the
        // same position.
        if (holder is GoalCardViewHolder) {
            holder.bind(getItem(position) as DetailGoal)
        } else if (holder is DayTitleViewHolder) {
            holder.bind(getItem(position) as DayTitleData)
        } else if (holder is YearTitleViewHolder) {
            holder.bind(getItem(position) as YearTitleData)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Unbinding before super returns the card to closed and drops its goal, so the reused view
        // cannot act on the old goal.
        if (holder is GoalCardViewHolder) {
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }
}
