package unnamed

import com.fenlania.relax.feature.widgets.today_tasks.TodayTasksDependencies
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The commit of a today/to-do widget row check (WidgetTodayTasks.refreshWidget,
 * WidgetTodayTodoTasks.updateWidgets), run under the widget's refresh lock.
 */
object WidgetRefreshCoordinator {
    /**
     * [load] answers the step the check commits (CheckIn, DoneAtDate or StatusStep) and the widget's cached
     * rows with the clicked row drawn (null when none are cached); with [preserveCachedTask] those
     * rows are drawn at once through [render], before the step is written through the check-in or
     * the task store of the [dependencies]. The widget kind's full redraw follows the commit.
     */
    suspend fun refreshTaskWidget(
        weekStart: WeekStartSnapshot,
        dependencies: () -> TodayTasksDependencies,
        preserveCachedTask: Boolean,
        taskRepository: (TodayTasksDependencies) -> TaskDateAction,
        checkInRepository: (TodayTasksDependencies) -> TaskDateAction,
        render: (Any) -> Any?,
        load: suspend (TodayTasksDependencies) -> Pair<Any, Any?>,
    ): WidgetClickResult {
        val deps = dependencies()
        val (step, content) = load(deps)
        if (preserveCachedTask && content != null) {
            render(content)
        }
        return when (step) {
            is CheckIn -> {
                runDateAction(checkInRepository(deps), step.taskId, step.date, step.startOfWeek)
                MutationCommittedEvent(step.taskId, MutationType.CheckIn)
            }
            is DoneAtDate -> {
                runDateAction(taskRepository(deps), step.taskId, step.date, step.startOfWeek)
                MutationCommittedEvent(step.taskId, MutationType.DoneAtDate)
            }
            is StatusStep -> {
                if (step.done) deps.statusRepository.checkIn(step.taskId, step.date) else deps.statusRepository.cancel(step.taskId)
                MutationCommittedEvent(step.taskId, if (step.done) MutationType.DoneAtDate else MutationType.CheckIn)
            }
            else -> RejectedState3(ResultStatus.Unknown, weekStart)
        }
    }

    private suspend fun runDateAction(action: TaskDateAction, taskId: UUID, date: LocalDate, startOfWeek: DayOfWeek): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> action.invoke(taskId, date, startOfWeek, continuation) }
}
