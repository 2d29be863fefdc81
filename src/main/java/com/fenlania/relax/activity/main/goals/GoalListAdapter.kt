/*
 * Fills a RecyclerView with a mixed list of goal cards and header rows, choosing each row's layout
 * from the runtime class of its item. getItemViewType maps DetailGoal to 0 and every other item to
 * 1; onCreateViewHolder inflates the matching binding for that number, and onBindViewHolder casts
 * the item back according to the holder's class. The list may therefore hold only DetailGoal and
 * InactiveGoalsHeadData items. Header clicks are sent on to the onFoldStatusChange lambda. The
 * adapter keeps no fold state of its own, so the caller must submit a new list carrying an updated
 * header.
 */
package com.fenlania.relax.activity.main.goals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityMainFragmentGoalsGoalCardBinding
import com.fenlania.relax.databinding.ActivityMainFragmentGoalsInactiveGoalsHeadBinding

class GoalListAdapter(
    private val activity: AppCompatActivity,
    eventHandler: GoalCardEventHandler,
    private val onFoldStatusChange: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(GoalListItemComparator()) {
    /**
     * Adapts the header's EventHandler interface to the constructor's plain lambda; one instance
     * is shared by every header holder the adapter creates.
     */
    private val inactiveGoalsHeadEventHandler = object : InactiveGoalsHeadViewHolder.EventHandler {
        override fun onFoldStatusChange() {
            this@GoalListAdapter.onFoldStatusChange.invoke()
        }
    }

    private val goalCardEventHandler: GoalCardEventHandler = eventHandler

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Type 1 covers every item that is not a DetailGoal, and onBindViewHolder later casts such
        // an item to InactiveGoalsHeadData.
        return if (item is DetailGoal) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ActivityMainFragmentGoalsGoalCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GoalCardViewHolder(activity, binding, goalCardEventHandler)
            }
            else -> {
                val binding = ActivityMainFragmentGoalsInactiveGoalsHeadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InactiveGoalsHeadViewHolder(binding, inactiveGoalsHeadEventHandler)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GoalCardViewHolder -> {
                // The cast holds because view type 0, and with it a GoalCardViewHolder, is only
                // produced for DetailGoal items.
                holder.bind(getItem(position) as DetailGoal)
            }
            is InactiveGoalsHeadViewHolder -> {
                holder.bind(getItem(position) as InactiveGoalsHeadData)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only card holders are unbound on recycling; a header holder keeps nothing but its icon,
        // which every bind sets again.
        if (holder is GoalCardViewHolder) {
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }
}
