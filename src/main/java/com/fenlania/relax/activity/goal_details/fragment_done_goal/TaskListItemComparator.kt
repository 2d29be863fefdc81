/*
 * Tells DiffUtil which rows in two successive lists are the same entry and whether that entry
 * changed. Identity is the task id, the day's date or the year, and contents use data-class
 * equality. Items of different classes never match, so a row that changes kind is removed and
 * reinserted.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import androidx.recyclerview.widget.DiffUtil
import com.fenlania.relax.data.db.relation_entity.DetailTask

class TaskListItemComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is TaskNode && newItem is TaskNode) {
            return oldItem.detailTaskTree.task.id == newItem.detailTaskTree.task.id
        } else if (oldItem is DayTitleData && newItem is DayTitleData) {
            return oldItem.localDate == newItem.localDate
        } else if (oldItem is YearTitleData && newItem is YearTitleData) {
            return oldItem.year == newItem.year
        } else
            return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Data-class equals compares every constructor property; for TaskNode that includes the
        // logged seconds and the equals of DetailTaskTree, so a change in either rebinds the card.
        if (oldItem is TaskNode && newItem is TaskNode)
            return oldItem == newItem
        else if (oldItem is DayTitleData && newItem is DayTitleData)
            return oldItem == newItem
        else if (oldItem is YearTitleData && newItem is YearTitleData)
            return oldItem == newItem
        else
            return false
    }
}
