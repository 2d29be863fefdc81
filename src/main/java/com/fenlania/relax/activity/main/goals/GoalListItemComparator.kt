/*
 * Tells DiffUtil whether two goal-list items are the same row and whether that row must be
 * rebound. Goals match by goal id, and any two headers match each other. Goals compare by content
 * with two timestamp fields zeroed, and headers compare by their fold flag.
 */
package com.fenlania.relax.activity.main.goals

import androidx.recyclerview.widget.DiffUtil

import com.fenlania.relax.data.db.relation_entity.DetailGoal

/**
 * 列表数据类型 List<Any>，Any 必须为 DetailGoal 或 InactiveGoalsHeadData
 */
class GoalListItemComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is DetailGoal && newItem is DetailGoal) {
            return oldItem.goal.id == newItem.goal.id
        }
        // A goal and a header never match, because both checks require the two items to have the
        // same type.
        return oldItem is InactiveGoalsHeadData && newItem is InactiveGoalsHeadData
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // For example, two copies of one goal that differ only in modifyTimeStamp compare equal,
        // so the card is not redrawn.
        if (oldItem is DetailGoal && newItem is DetailGoal) {
            // 比较内容时忽略这两个字段
            return oldItem.copy(
                goal = oldItem.goal.copy(
                    modifyTimeStamp = 0,
                    timeFinished = 0
                )
            ) == newItem.copy(
                goal = newItem.goal.copy(
                    modifyTimeStamp = 0,
                    timeFinished = 0
                )
            )
        }
        if (oldItem is InactiveGoalsHeadData && newItem is InactiveGoalsHeadData) {
            // A header whose tabFolded goes from true to false differs, so DiffUtil rebinds it and
            // the icon switches.
            return oldItem == newItem
        }
        return false
    }
}
