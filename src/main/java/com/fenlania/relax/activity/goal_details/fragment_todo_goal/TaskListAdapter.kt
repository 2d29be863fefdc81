/*
 * Displays a goal's tasks as a RecyclerView list holding two kinds of item as Any:
 * GoalDetailsTreeDataNode items become task cards, and every other item becomes the inactive-tasks
 * header. getItemViewType picks view type 0 or 1, onCreateViewHolder inflates the matching
 * binding, and both bind overloads cast the item back and hand it to its holder. Card events go
 * straight to eventHandler, while header tab and fold events are relayed to the constructor
 * callbacks.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.databinding.ActivityGoalDetailsInactiveTasksHeadBinding
import com.fenlania.relax.databinding.ActivityGoalDetailsTaskCardBinding

/**
 * TaskListAdapter: Adapter for the task list.
 * @property window Window.
 * @property eventHandler TaskCardEventHandler.
 * @property onTabChange Callback when tab changes.
 * @property onFoldStatusChange Callback when fold status changes.
 */
class TaskListAdapter(
    private val window: Window,
    private val eventHandler: TaskCardEventHandler,
    private val onTabChange: (Int) -> Unit,
    private val onFoldStatusChange: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(TaskListItemComparator()) {

    init {
        // Stable ids let RecyclerView keep a task's holder across list updates; getItemId supplies
        // them.
        setHasStableIds(true)
    }

    // Task tabs event handler.
    private val taskTabsEventHandler = object : InactiveTasksHeadViewHolder.EventHandler {
        override fun onTabChange(position: Int) {
            this@TaskListAdapter.onTabChange(position)
        }

        override fun onFoldStatusChange() {
            this@TaskListAdapter.onFoldStatusChange()
        }
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return if (item is GoalDetailsTreeDataNode) {
            // The id is the task id's hash widened to Long, so it follows the task rather than its
            // position: a task moved from position 3 to 0 keeps the same id.
            item.detailTaskTree.task.id.hashCode().toLong()
        } else {
            // Below is for the InactiveTasksHeadData.
            -1
        }
    }

    override fun getItemViewType(position: Int): Int {
        val kind = getItem(position)

        // These type numbers must match the branches in onCreateViewHolder; any item that is not a
        // tree node gets type 1.
        return when (kind) {
            is GoalDetailsTreeDataNode -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                TaskCardViewHolder(
                    window,
                    ActivityGoalDetailsTaskCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    eventHandler
                )
            }
            else -> InactiveTasksHeadViewHolder(
                ActivityGoalDetailsInactiveTasksHeadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                taskTabsEventHandler
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TaskCardViewHolder -> {
                // The cast holds because only tree nodes get type 0; the header branch casts to
                // InactiveTasksHeadData, so the list may hold no other item types.
                val taskCardData = getItem(position) as GoalDetailsTreeDataNode
                holder.bind(taskCardData)
            }
            is InactiveTasksHeadViewHolder -> {
                val inactiveTasksHeadData = getItem(position) as InactiveTasksHeadData
                holder.bind(inactiveTasksHeadData)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every change, including the constant payload from
        // TaskListItemComparator, rebinds the whole item.
        when (holder) {
            is TaskCardViewHolder -> {
                val taskCardData = getItem(position) as GoalDetailsTreeDataNode
                holder.bind(taskCardData)
            }
            is InactiveTasksHeadViewHolder -> {
                val inactiveTasksHeadData = getItem(position) as InactiveTasksHeadData
                holder.bind(inactiveTasksHeadData)
            }
        }
    }

    /**
     * When holder is recycled, unbind the data.
     * @param holder RecyclerView.ViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is TaskCardViewHolder) {
            // Only task cards are unbound here; header holders keep their data until they are
            // bound again.
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }
}
