/*
 * Adapts a list of DetailGoal items to a RecyclerView and diffs submitted lists with
 * GoalListItemComparator. It creates one GoalItemViewHolder per row, all sharing the single event
 * handler passed in, and leaves each bind to the holder.
 */
package com.fenlania.relax.activity.widget_task_detail_config

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityWidgetTaskDetailConfigGoalItemBinding

class GoalListAdapter(private val itemEventHandler: GoalItemViewHolder.EventHandler) :
    ListAdapter<DetailGoal, GoalItemViewHolder>(GoalListItemComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalItemViewHolder {
        val itemBinding = ActivityWidgetTaskDetailConfigGoalItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GoalItemViewHolder(itemBinding, itemEventHandler)
    }

    /**
     * getItem reads from the list most recently submitted to this ListAdapter.
     */
    override fun onBindViewHolder(holder: GoalItemViewHolder, position: Int) {
        val detailGoal = getItem(position)
        holder.bind(detailGoal)
    }
}
