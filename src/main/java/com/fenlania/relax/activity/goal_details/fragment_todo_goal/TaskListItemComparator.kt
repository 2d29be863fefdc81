package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.recyclerview.widget.DiffUtil

/**
 * Typed as Any because the list mixes GoalDetailsTreeDataNode and InactiveTasksHeadData items.
 */
class TaskListItemComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is GoalDetailsTreeDataNode && newItem is GoalDetailsTreeDataNode) {
            return oldItem.detailTaskTree.task.id == newItem.detailTaskTree.task.id
        } else if (oldItem is InactiveTasksHeadData && newItem is InactiveTasksHeadData) {
            // All InactiveTasksHeadData items are treated as the same item.
            return true
        }

        // Items of different kinds are never the same item, so a node replacing the head counts as
        // a remove plus an insert.
        return false
    }

    /**
     * Check if the content of the tasks are the same.
     * @param oldItem Any, the old item.
     * @param newItem Any, the new item.
     * @return Boolean, true if the content is the same.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Only copies are zeroed, so a change in nothing but the task's priority or loggedSeconds,
        // e.g. priority 1 to 2, counts as unchanged and causes no rebind.
        if (oldItem is GoalDetailsTreeDataNode && newItem is GoalDetailsTreeDataNode) {
            // The task trees are compared with the task's loggedSeconds and priority reset.
            return oldItem.level == newItem.level
                    && oldItem.descendantTaskCount == newItem.descendantTaskCount
                    && oldItem.doneDescendantTaskCount == newItem.doneDescendantTaskCount
                    && oldItem.isLastNodeOfTheTree == newItem.isLastNodeOfTheTree
                    && oldItem.descendantTaskDepth == newItem.descendantTaskDepth
                    && oldItem.taskTreeTotalLoggedTimeInSeconds == newItem.taskTreeTotalLoggedTimeInSeconds
                    && oldItem.isFolded == newItem.isFolded
                    && oldItem.isMoving == newItem.isMoving
                    && oldItem.detailTaskTree.copy(
                detailTask = oldItem.detailTaskTree.detailTask.copy(
                    task = oldItem.detailTaskTree.detailTask.task.copy(
                        loggedSeconds = 0,
                        priority = 0
                    )
                )
            ) == newItem.detailTaskTree.copy(
                detailTask = newItem.detailTaskTree.detailTask.copy(
                    task = newItem.detailTaskTree.detailTask.task.copy(
                        loggedSeconds = 0,
                        priority = 0
                    )
                )
            )
        } else if (oldItem is InactiveTasksHeadData && newItem is InactiveTasksHeadData) {
            return oldItem == newItem
        }
        return false
    }

    /**
     * A non-null payload makes RecyclerView rebind the existing holder through the payload
     * overload instead of swapping in a new one; the value 1 is never read.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        return 1
    }
}
