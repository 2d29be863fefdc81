package com.fenlania.relax.activity.task_details

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

/**
 * File-private, so only code in this file can build or read these nodes.
 */
private data class CompleteTaskTreeDataNode(
    val detailTaskTree: DetailTaskTree,
    val descendantTaskCount: Int,
    val doneDescendantTaskCount: Int,
    val descendantTaskDepth: Int,
    val taskTreeTotalLoggedTimeInSeconds: Int,
)
