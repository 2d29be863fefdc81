/*
 * Holds one row of the task details tree: its task, its depth level, subtree aggregates and
 * display flags.
 */
package com.fenlania.relax.activity.task_details

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

data class TaskDetailsTreeDataNode(
    val detailTaskTree: DetailTaskTree,
    val level: Int,
    val descendantTaskCount: Int,
    val doneDescendantTaskCount: Int,
    val descendantTaskDepth: Int,
    val taskTreeTotalLoggedTimeInSeconds: Int,
    val isLastNodeOfAllTrees: Boolean,
    val isFolded: Boolean,
    val isMoving: Boolean,
)
