package unnamed

import android.content.Context

public final class UpgradeGuideLauncher(
  private val owner: CreateTaskHost,
  private val appContext: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The form BoundMethodReference launches; the completion is not known yet when the block is built. */
  constructor(owner: CreateTaskHost, appContext: Context, completion: kotlin.coroutines.Continuation<*>?) : this(owner, appContext)

  /** The route task with its goal as [selectedTask] loaded it for this launch. */
  private var routeSummary: TaskGoalSummary? = null

  /** The sheet's route task with its goal, loaded through the action coordinator's task store; null without a route task. */
  private suspend fun TaskTreeViewModel.selectedTask(): TaskGoalSummary? =
    (stateHolder.payload as TaskDetailsState).routeTaskId?.let { sessionStore.taskRepository.findSummaryById(it) }
      .also { routeSummary = it }

  /** The Pro state the sheet shows (its header's isPro). */
  private fun TaskTreeViewModel.hasSeenUpgradeGuide(): Boolean = isOnline()

  /** The sheet's action coordinator, which holds the task store. */
  private val TaskTreeViewModel.dependencies: TaskActionCoordinator
    get() = sessionStore

  /** The state's route task with its goal: the loaded summary while the state still shows that task. */
  private val TaskDetailsState.task: TaskGoalSummary?
    get() = routeSummary?.takeIf { it.task.id == routeTaskId }

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // Without a selected task there is nothing to open, so the launcher returns without checking
    // limits.
    val upgradeGuide = owner.taskDetails.selectedTask() ?: return
    val featureAccess = ScheduleSupport
    val featureAccessAllowlist = owner.screen.navigator.hostActivity()
    val hasSeenUpgradeGuide = owner.taskDetails.hasSeenUpgradeGuide()

    val routeTask = (owner.taskDetails.state.value as TaskDetailsState).task
    val goalId = routeTask?.goalDetail?.goal?.userId
    // The count is 0 when there is no route task or its goal has no user id.
    val getChildrenTasksAmountUseCase = if (routeTask == null || goalId == null) {
      0
    } else {
      owner.taskDetails.dependencies.taskRepository.deleteByTag(goalId) as Int
    }

    val canNavigate = featureAccess.checkTaskLimit(
      appContext,
      featureAccessAllowlist,
      hasSeenUpgradeGuide,
      getChildrenTasksAmountUseCase,
    )

    // The goal detail opens only when checkTaskLimit allows it.
    if (canNavigate) {
      TaskActions.openGoalDetail(
        appContext,
        upgradeGuide.goalDetail.goal.id,
        upgradeGuide.task.id,
      )
    }
  }
}
