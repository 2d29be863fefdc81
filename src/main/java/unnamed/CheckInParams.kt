package unnamed

/**
 * What a today/to-do widget row check hands its widget's refresh (WidgetRefresher.refresh, then
 * TodayTasksLoader.load / loadTodayTodoTasks): the clicked task's node as the task tree holds it
 * when the click is taken (WidgetTaskMutationCoordinator looks it up).
 */
data class CheckInParams(val task: DetailTaskTree)
