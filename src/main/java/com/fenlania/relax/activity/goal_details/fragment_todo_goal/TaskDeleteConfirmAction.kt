/*
 * A callback object that, once invoked after confirmation, asks the fragment's view model to
 * delete the stored task id.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import java.util.UUID

internal class TaskDeleteConfirmAction(
    private val fragment: TodoGoalFragment,
    private val id: UUID
) : () -> Unit {
    override fun invoke() {
        fragment.goalDetailsViewModel.deleteTask(id)
    }
}
