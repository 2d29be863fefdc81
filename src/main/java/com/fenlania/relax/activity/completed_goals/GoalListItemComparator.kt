/*
 * Tells DiffUtil which rows of the mixed list are the same entry and whether they changed.
 * Identity is the goal id, the day's localDate or the year; contents are compared with ==. Items
 * of different classes never match, so a row that changes kind is removed and reinserted rather
 * than updated.
 */
package com.fenlania.relax.activity.completed_goals

import androidx.recyclerview.widget.DiffUtil
import com.fenlania.relax.data.db.relation_entity.DetailGoal

class GoalListItemComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is DetailGoal && newItem is DetailGoal) {
            oldItem.goal.id == newItem.goal.id
        } else if (oldItem is DayTitleData && newItem is DayTitleData) {
            oldItem.localDate == newItem.localDate
        } else if (oldItem is YearTitleData && newItem is YearTitleData) {
            oldItem.year == newItem.year
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity already matched, so == here detects changed fields; for YearTitleData that is
        // data-class equality of year and totalCount.
        return if (oldItem is DetailGoal && newItem is DetailGoal) {
            oldItem == newItem
        } else if (oldItem is DayTitleData && newItem is DayTitleData) {
            oldItem == newItem
        } else if (oldItem is YearTitleData && newItem is YearTitleData) {
            oldItem == newItem
        } else {
            false
        }
    }
}
