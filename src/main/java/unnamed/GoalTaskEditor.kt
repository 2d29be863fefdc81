package unnamed

import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.Task

public class GoalTaskEditor(
  services: TransactionRunner,
  private val goalSource: GoalSyncRepository,
  private val taskSource: GoalSyncRepository,
  private val store: TaskSyncRepository,
  private val transactionRunner: SessionItemFilter?,
) {
  /**
   * Syncs the goal and, when it has both a start and an end date, copies those dates to its
   * root tasks that follow the goal's dates.
   *
   * Returns false when the stored goal is missing, belongs to another user or the goal sync fails.
   */
  public suspend fun syncGoalWithTasks(goal: Goal, userId: String?): Boolean {
    val existingGoal = goalSource.fetchGoal(goal.id)
    // A null userId skips the owner check; otherwise the stored goal and the incoming goal must
    // both belong to that user.
    val isSameUser = existingGoal != null &&
      (userId == null || (existingGoal.userId == userId && goal.userId == userId))
    if (!isSameUser) {
      return false
    }

    val isGoalSynced = taskSource.syncGoal(goal)
    if (!isGoalSynced) return false

    val startDate = goal.startDate
    val endDate = goal.endDate

    // Missing start or end date still counts as success because the goal itself is synced; tasks
    // keep their dates.
    if (startDate == null || endDate == null) return true

    // A goal missing remotely also returns true, since the goal sync already succeeded.
    @Suppress("UNCHECKED_CAST") val rootTasks = (goalSource.fetchGoalRemote(goal.id) as GoalDetail?)?.rootTasks as List<DetailTaskTree>? ?: return true
    // Only root tasks that opted into following the goal's dates, and when userId is given only
    // that user's tasks, are changed.
    val tasksToUpdate = rootTasks.filter { taskWithProjectsAndSubTasksDomain ->
      taskWithProjectsAndSubTasksDomain.task.syncGoalDate &&
        (userId == null || taskWithProjectsAndSubTasksDomain.task.userId == userId)
    }

    tasksToUpdate.forEach { taskWithProjectsAndSubTasksDomain ->
      val task = taskWithProjectsAndSubTasksDomain.task
      val updatedTask = Task.`copyWith$default`(
        task, null, null, startDate,
        endDate, 0, 0x80D,
      )
      // Task sync results are ignored, so one failing task neither stops the rest nor changes the
      // return value.
      store.syncTask(
        updatedTask,
      )
    }

    return true
  }

  /**
   * Runs the action for the goal in an editor transaction and maps the transaction outcome
   * to an editor result.
   */
  public suspend fun runEditorAction(
    action: EditorAction,
    goal: Goal,
  ): EditorActionResult {
    // Throws IllegalStateException when no runner was supplied.
    val transactionRunner = transactionRunner
      ?: error("Editor terminal transaction is not configured")

    return when (
      val transactionResult =
        transactionRunner.loadSession(action, { goal.id }) {
          EditorSynced(syncGoalWithTasks(goal, action.identity.userId))
        }
    ) {
      is TransactionResult.Success -> transactionResult.value as EditorActionResult
      is TransactionResult.Failure -> transactionResult.value as EditorActionResult
      TransactionResult.Skipped -> EditorConflict
      TransactionResult.Cancelled -> EditorTimedOut
      TransactionResult.Rejected -> EditorFailed
    }
  }
}
