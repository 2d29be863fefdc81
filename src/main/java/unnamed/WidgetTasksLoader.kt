package unnamed

import android.appwidget.AppWidgetProvider
import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/**
 * A today (kind 0) or to-do (kind 1) widget's check step: the widget's refresh of the clicked
 * task for this identity and week start (WidgetRefresher.TodayTasks / TodayTodoTasks), with the
 * check's params. The continuation is the unused one of the decompiled constructor.
 */
class WidgetTasksLoader(
    private val provider: AppWidgetProvider,
    private val context: Context,
    private val taskId: String,
    private val identity: SessionIdentity,
    private val weekStart: WeekStartSnapshot?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CheckInParams, Boolean) -> Any? {
    override suspend fun invoke(params: CheckInParams, preserveCachedTask: Boolean): Any? {
        // A click signed without the week start it was drawn for is refused (guess: as a bad signature).
        val snapshot = weekStart ?: return RejectedState3(ResultStatus.InvalidSignature)
        val refresher = if (kind == 0) {
            WidgetRefresher.TodayTasks(taskId, identity, snapshot)
        } else {
            WidgetRefresher.TodayTodoTasks(taskId, identity, snapshot)
        }
        return refresher.refresh(provider, context, params, preserveCachedTask)
    }
}
