/*
 * Refreshes widgets according to stateIndex. State 0 sends widget refresh requests to
 * ScheduleSupport's updater with RefreshScope.all. Any other state delegates to
 * WidgetTaskTimer.handleTimerAction and returns its result.
 */
package unnamed

import android.content.Context
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer
import kotlin.coroutines.Continuation

class WidgetRefreshContinuation(
    private val context: Context,
    private val stateIndex: Int
) : suspend () -> Any? {
    constructor(
        stateIndex: Int,
        context: Context,
        continuation: Continuation<*>?
    ) : this(context, stateIndex)

    override suspend fun invoke(): Any? {
        return when (stateIndex) {
            0 -> {
                val updater = ScheduleSupport.widgetUpdater
                // Every widget kind except the task timer is refreshed here
                val requests = WidgetKind.entries
                    .filter { it != WidgetKind.TaskTimer }
                    .map { WidgetRefreshRequest(it, null) }
                // The requests come from WidgetKind.entries, so each kind in the enum other than
                // TaskTimer gets exactly one request, each with null as its second argument.
                updater.updateWidgets(context, RefreshScope.all, requests, false)
                Unit
            }
            else -> WidgetTaskTimer.handleTimerAction(context)
        }
    }
}
