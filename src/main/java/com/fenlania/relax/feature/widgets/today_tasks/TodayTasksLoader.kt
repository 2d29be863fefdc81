package com.fenlania.relax.feature.widgets.today_tasks

import com.fenlania.relax.Application
import java.time.LocalDate
import java.util.UUID
import unnamed.CheckInParams
import unnamed.TodayTasksRenderState
import unnamed.checkStep

/** What a today-tasks row check commits and draws meanwhile (WidgetRefreshCoordinator's load). */
object TodayTasksLoader {
    /**
     * The step for the clicked task (checkStep) and the cached draw with its row turned, dated
     * today. The dependencies are the coordinator's to write with; the loader reads none of them.
     */
    fun load(
        @Suppress("UNUSED_PARAMETER") dependencies: TodayTasksDependencies,
        params: CheckInParams,
        app: Application,
        taskId: UUID,
        today: LocalDate,
        snapshot: TodayTasksRenderState?,
    ): Pair<Any, TodayTasksRenderState?> = checkStep(params, app, taskId, today) to snapshot?.copy(date = today)
}
