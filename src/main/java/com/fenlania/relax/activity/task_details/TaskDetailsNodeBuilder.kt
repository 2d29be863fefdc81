/*
 * Turns a task into a display node, taking its counts, depth and logged time from the
 * complete-tree nodes keyed by task id. That way folded or hidden descendants still count. It adds
 * the fold and moving flags for this screen.
 */
package com.fenlania.relax.activity.task_details

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import java.util.UUID

internal class TaskDetailsNodeBuilder(
    private val completeTreeNodeById: Map<UUID, CompleteTaskTreeDataNode>,
    private val foldedTaskIds: Collection<UUID>,
    private val movingTaskId: UUID?
) :
    (DetailTaskTree, Int, Boolean, List<TaskDetailsTreeDataNode>) -> TaskDetailsTreeDataNode {
    override fun invoke(
        detailTask: DetailTaskTree, level: Int, isLastNode: Boolean,
        children: List<TaskDetailsTreeDataNode>
    ): TaskDetailsTreeDataNode {
        val taskId = detailTask.task.id
        return TaskDetailsTreeDataNode(
            detailTaskTree = detailTask,
            level = level,
            descendantTaskCount = completeTreeNodeById[taskId]?.descendantTaskCount ?: 0,
            doneDescendantTaskCount = completeTreeNodeById[taskId]?.doneDescendantTaskCount ?: 0,
            descendantTaskDepth = completeTreeNodeById[taskId]?.descendantTaskDepth ?: 0,
            taskTreeTotalLoggedTimeInSeconds = completeTreeNodeById[taskId]?.taskTreeTotalLoggedTimeInSeconds ?: 0,
            isLastNodeOfAllTrees = false,
            isFolded = taskId in foldedTaskIds,
            isMoving = taskId == movingTaskId
        )
    }
}
