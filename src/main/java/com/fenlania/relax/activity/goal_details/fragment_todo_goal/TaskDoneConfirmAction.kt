/*
 * A callback run after a done confirmation that marks the stored task done through the fragment's
 * view model.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import java.time.LocalDate
import java.util.UUID

internal class TaskDoneConfirmAction(
    private val fragment: TodoGoalFragment,
    private val id: UUID
) : () -> Unit {
    override fun invoke() {
        // The completion date is read when invoked, not when the action is built.
        fragment.goalDetailsViewModel.doneTask(id, LocalDate.now())
    }
}
