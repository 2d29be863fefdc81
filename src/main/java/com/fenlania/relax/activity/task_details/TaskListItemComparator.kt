/*
 * Tells DiffUtil how the adapter's items changed between two submitted lists. Two nodes are the
 * same item when their task ids match, any two button items are the same, and a node never matches
 * a button. Contents are equal only when the node's counters and flags match and the trees are
 * equal apart from updatedAt and version. As a result, a change that only touches those two fields
 * does not rebind the card.
 */
package com.fenlania.relax.activity.task_details

import androidx.recyclerview.widget.DiffUtil

class TaskListItemComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is TaskDetailsTreeDataNode && newItem is TaskDetailsTreeDataNode) {
            // Matching by task id lets a moved or edited task animate as a change of one row
            // rather than as a removal and an insertion.
            oldItem.detailTaskTree.task.id == newItem.detailTaskTree.task.id
        } else if (oldItem is AddSubTaskButtonData && newItem is AddSubTaskButtonData) {
            true
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The trees are compared with two task fields reset to 0
        return if (oldItem is TaskDetailsTreeDataNode && newItem is TaskDetailsTreeDataNode) {
            oldItem.level == newItem.level
                    && oldItem.descendantTaskCount == newItem.descendantTaskCount
                    && oldItem.doneDescendantTaskCount == newItem.doneDescendantTaskCount
                    && oldItem.descendantTaskDepth == newItem.descendantTaskDepth
                    && oldItem.isLastNodeOfAllTrees == newItem.isLastNodeOfAllTrees
                    && oldItem.taskTreeTotalLoggedTimeInSeconds == newItem.taskTreeTotalLoggedTimeInSeconds
                    && oldItem.isMoving == newItem.isMoving
                    && oldItem.isFolded == newItem.isFolded
                    && oldItem.detailTaskTree.copy(
                detailTask = oldItem.detailTaskTree.detailTask.copy(
                    task = oldItem.detailTaskTree.task.copy(updatedAt = 0L, version = 0)
                )
            ) == newItem.detailTaskTree.copy(
                detailTask = newItem.detailTaskTree.detailTask.copy(
                    task = newItem.detailTaskTree.task.copy(updatedAt = 0L, version = 0)
                )
            )
        } else oldItem is AddSubTaskButtonData && newItem is AddSubTaskButtonData && oldItem == newItem
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        // A non-null payload lets the default item animator keep the same holder instead of
        // cross-fading two, while onBindViewHolder ignores payloads and binds the whole item
        // again.
        return 1
    }
}
