package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import com.fenlania.relax.utils.TaskConfirmUtils
import java.util.UUID

internal suspend fun TodoGoalFragment.taskDone(id: UUID, title: String) {
    // Uses the to-do descendant count, not the full count used by delete.
    val count = goalDetailsViewModel.getTodoDescendantTasksCount(id)
    // The flag before the callback keeps its default value
    TaskConfirmUtils.confirmDone(
        requireContext(),
        title,
        count
    ) { TaskDoneConfirmAction(this, id).invoke() }
}
