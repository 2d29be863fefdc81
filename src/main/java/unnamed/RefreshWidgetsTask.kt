package unnamed

import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/**
 * One widget kind's part of ScheduleSupport.refreshSessionData: the kind's widget batch (ScheduleSupport.scheduleTaskReminders)
 * under the kind's lock entry, drawn by WidgetRefreshCoroutine kind 16, answered as a WidgetUpdateResult.
 */
class RefreshWidgetsTask(
    val lock: DispatchSnapshot,
    val context: Context,
    val snapshot: WidgetRenderInput?,
    val useRequestedIds: Boolean,
    val identity: SessionIdentity?,
    completion: Continuation<Any?>?,
) : suspend (TaskFilter) -> WidgetUpdateResult {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(filter: TaskFilter): WidgetUpdateResult {
        val draw = WidgetRefreshCoroutine(WidgetRefreshProvider(filter.type), context, identity, null) as SuspendCallback
        return when (ScheduleSupport.scheduleTaskReminders(context, snapshot!!, filter, lock.entries.getValue(filter.type), useRequestedIds, identity, draw)) {
            StepsCompleted -> WidgetUpdateApplied
            WidgetUpdateUnavailable -> WidgetUpdateUnavailable
            else -> WidgetUpdateFailed
        }
    }
}
