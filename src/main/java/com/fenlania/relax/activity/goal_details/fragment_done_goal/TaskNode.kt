/*
 * Pairs a task tree with its total logged seconds for one card; a total of zero or less hides the
 * time line.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

data class TaskNode(
    val detailTaskTree: DetailTaskTree,
    val taskTreeTotalLoggedTimeInSeconds: Int
)
