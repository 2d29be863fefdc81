package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

/**
 * Holds a [DetailTaskTree] together with counts and logged time of its task tree.
 * @param [taskTreeTotalLoggedTimeInSeconds] The total logged time of this task tree.
 */
internal data class CompleteTaskTreeDataNode (
        val detailTaskTree: DetailTaskTree,
        val descendantTaskCount: Int,
        val doneDescendantTaskCount: Int,
        val descendantTaskDepth: Int,
        val taskTreeTotalLoggedTimeInSeconds: Int
)
