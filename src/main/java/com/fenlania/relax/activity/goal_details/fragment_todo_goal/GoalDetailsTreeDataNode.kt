package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

/**
 * This data class is used to hold a [DetailTaskTree] and its place in the tree in a tree view.
 * @param [taskTreeTotalLoggedTimeInSeconds] The total logged time of this task tree.
 */
data class GoalDetailsTreeDataNode(
        val detailTaskTree: DetailTaskTree,
        val level: Int,
        val descendantTaskCount: Int,
        val doneDescendantTaskCount: Int,
        val descendantTaskDepth: Int,
        val isLastNodeOfTheTree: Boolean,
        val taskTreeTotalLoggedTimeInSeconds: Int,
        val foldable: Boolean,
        val isFolded: Boolean,
        val isMoving: Boolean,
)
