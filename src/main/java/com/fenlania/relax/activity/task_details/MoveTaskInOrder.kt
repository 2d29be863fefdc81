/*
 * Moves a task under a new parent and slots it among that parent's children in free order. The
 * parent id is written first. The new order is then rebuilt from the root tree as loaded before
 * the move, and saved for the moving task's goal.
 */
package com.fenlania.relax.activity.task_details

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.utils.DetailTaskSortUtils
import java.util.UUID

internal suspend fun moveTaskInOrder(
    viewModel: TaskDetailsViewModel,
    taskId: UUID,
    targetParentTaskId: UUID?,
    rootTaskWithGoal: TaskWithGoal,
    targetPrevSiblingTaskId: UUID?, targetNextSiblingTaskId: UUID?,
    movingDetailTaskTree: DetailTaskTree
) {
    viewModel.taskRepository.updateParentId(taskId, targetParentTaskId)

    // The moving task is left out so that it appears only once after the insert, even when it
    // stays under the same parent.
    val targetSiblingIds = (rootTaskWithGoal.detailTaskTree?.descendantNodes?.filter {
        it.task.parentTaskId == targetParentTaskId && it.task.id != taskId
    }?.sortedWith(Comparator(DetailTaskSortUtils.getSortFunByTaskSortType(TaskSortType.FreeOrder)))?.map {
        it.task.id
    } ?: emptyList()).toMutableList()
    val index = if (targetPrevSiblingTaskId != null) {
        // Inserting after the previous sibling: with siblings [A, B, C] and B as previous, the
        // index is 2, giving [A, B, moved, C].
        targetSiblingIds.indexOf(targetPrevSiblingTaskId) + 1
    } else if (targetNextSiblingTaskId != null) {
        // Inserting before the next sibling uses that sibling's own index, which pushes it one
        // place right.
        targetSiblingIds.indexOf(targetNextSiblingTaskId)
    } else {
        targetSiblingIds.size // 追加到末尾
    }
    targetSiblingIds.add(index, taskId)
    val goalId = movingDetailTaskTree.task.goalId
    viewModel.taskRepository.updateOrders(goalId, targetSiblingIds)
}
