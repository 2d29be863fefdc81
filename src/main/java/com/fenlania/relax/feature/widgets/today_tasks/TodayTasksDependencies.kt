package com.fenlania.relax.feature.widgets.today_tasks

import com.fenlania.relax.Application
import unnamed.ActionExecutors
import unnamed.CheckInInteractor
import unnamed.TaskDateAction

/**
 * The stores a today/to-do widget row check writes through (WidgetRefreshCoordinator): the
 * done-at-date and the check-in actions, the same two the task widgets' action executor holds, and
 * the task statuses (a one-off task's check).
 */
class TodayTasksDependencies(
    val taskRepository: TaskDateAction,
    val checkInRepository: TaskDateAction,
    val statusRepository: CheckInInteractor,
) {
    companion object {
        fun from(app: Application): TodayTasksDependencies {
            val executor = ActionExecutors.forContext(app)
            @Suppress("UNCHECKED_CAST")
            return TodayTasksDependencies(executor.ninth as TaskDateAction, executor.eighth as TaskDateAction,
                app.getDatabase().mainComponent().checkInInteractor.value as CheckInInteractor)
        }
    }
}
