/*
 * Shows a mixed list in a RecyclerView where task-tree nodes become task cards and every other
 * item becomes the add-sub-task button. getItemViewType assigns the view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts the item back by holder kind, so any
 * non-node item must be AddSubTaskButtonData. TaskListItemComparator diffs submitted lists, and
 * card holders are unbound when recycled.
 */
package com.fenlania.relax.activity.task_details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.databinding.ActivityTaskDetailsAddSubTaskButtonBinding
import com.fenlania.relax.databinding.ActivityTaskDetailsTaskCardBinding

class TaskListAdapter(
    private val window: Window,
    private val eventHandler: TaskCardEventHandler,
    private val onCreateSubTaskButtonClick: () -> Unit,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TaskListItemComparator()) {
    init {
        // Stable ids make RecyclerView rely on getItemId, so each card needs an id that stays the
        // same across list updates.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        // 0 marks a task card and 1 anything else, and onCreateViewHolder switches on these same
        // numbers.
        return if (getItem(position) is TaskDetailsTreeDataNode) 0 else 1
    }

    override fun getItemId(position: Int): Long {
        // A card's id comes from its task id's hash, so the card keeps its id while the tree
        // changes around it; non-node items return NO_ID.
        return when (val dataNode = getItem(position)) {
            is TaskDetailsTreeDataNode -> dataNode.detailTaskTree.task.id.hashCode().toLong()

            else -> RecyclerView.NO_ID
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> TaskCardViewHolder(
                window,
                ActivityTaskDetailsTaskCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                eventHandler
            )

            else -> CreateSubTaskButtonViewHolder(
                ActivityTaskDetailsAddSubTaskButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onCreateSubTaskButtonClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TaskCardViewHolder -> holder.bind(getItem(position) as TaskDetailsTreeDataNode)

            is CreateSubTaskButtonViewHolder -> holder.bind(getItem(position) as AddSubTaskButtonData)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Cards are unbound before the holder goes back to the pool, so a reused card starts
        // without the previous task's state.
        when (holder) {
            is TaskCardViewHolder -> holder.unbind()
        }
        super.onViewRecycled(holder)
    }
}
