/*
 * Pairs one goal with the ordered task rows shown under it.
 */
package com.fenlania.relax.activity.main.statistics.progress_details_card

import com.fenlania.relax.data.db.relation_entity.DetailGoal

data class ProgressDetailsGoalViewItem(
    val detailGoal: DetailGoal,
    val taskItems: List<ProgressDetailsTaskViewItem>
)
