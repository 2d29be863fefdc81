/*
 * Builds one node of the complete task tree from a task and its already-built descendant nodes,
 * counting descendants and finished ones, measuring subtree depth and rolling logged time up the
 * tree.
 */
package com.fenlania.relax.activity.task_details

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

internal object CompleteTaskTreeNodeBuilder :
    (DetailTaskTree, Int, Boolean, List<CompleteTaskTreeDataNode>) -> CompleteTaskTreeDataNode {
    override fun invoke(
        detailTaskTree: DetailTaskTree, level: Int, isLastNode: Boolean,
        descendantNodes: List<CompleteTaskTreeDataNode>
    ): CompleteTaskTreeDataNode {
        return CompleteTaskTreeDataNode(
            detailTaskTree = detailTaskTree,
            descendantTaskCount = descendantNodes.size,
            doneDescendantTaskCount = descendantNodes.count { it.detailTaskTree.isDone },
            descendantTaskDepth = (descendantNodes.maxOfOrNull { it.descendantTaskDepth } ?: -1) + 1,
            taskTreeTotalLoggedTimeInSeconds =
                descendantNodes
                    .filter { it.detailTaskTree.task.parentTaskId == detailTaskTree.task.id }
                    .sumOf { it.taskTreeTotalLoggedTimeInSeconds } +
                        detailTaskTree.totalLoggedTimeInSeconds
        )
    }
}
