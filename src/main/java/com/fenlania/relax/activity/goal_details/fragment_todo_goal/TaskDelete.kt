/*
 * Asks the user to confirm deleting a task, showing its descendant-task count, and confirmation
 * runs TaskDeleteConfirmAction for that id.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import com.fenlania.relax.utils.TaskConfirmUtils
import java.util.UUID

internal suspend fun TodoGoalFragment.taskDelete(id: UUID, title: String) {
    val count = goalDetailsViewModel.getDescendantTasksCount(id)
    TaskConfirmUtils.confirmDelete(
        requireContext(),
        title,
        count,
        TaskDeleteConfirmAction(this, id)
    )
}
