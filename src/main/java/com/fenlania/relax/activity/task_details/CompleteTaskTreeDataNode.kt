package com.fenlania.relax.activity.task_details

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

/**
 * Built and read by the task details code in other files.
 */
data class CompleteTaskTreeDataNode(
    val detailTaskTree: DetailTaskTree,
    val descendantTaskCount: Int,
    val doneDescendantTaskCount: Int,
    val descendantTaskDepth: Int,
    val taskTreeTotalLoggedTimeInSeconds: Int,
)
