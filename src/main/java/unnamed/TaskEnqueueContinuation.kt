/*
 * Submits an add-time-log request for one task through the view model's state holder and hands the
 * returned events to processEvents; an unknown task counts as having 0 logs.
 */
package unnamed

import java.util.UUID

private class TaskEnqueueContinuation(
	private val owner: GoalTodoFragment,
	private val taskIdArg: UUID,
	private val requestTime: Long
) {

	fun run() {
		owner.viewModel.processEvents(
			owner.viewModel.stateHolder.submit(
				TaskActionRequest(
					requestTime = requestTime,
					requestTag = GoalDetailsViewModel.newRequestTag("task-action"),
					action = GoalTaskAction.AddTimeLog(
						taskId = taskIdArg,
						currentLogCount = owner.viewModel.goalState.taskIndex.taskById(taskIdArg)?.timeLogs?.size ?: 0,
						canEdit = owner.viewModel.goalState.canEditGoal()
					)
				)
			).events
		)
	}
}
