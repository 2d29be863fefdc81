@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The save behind the widget config screens. WidgetConfigController puts a request into
 * PersistingState or RefreshingState and launches the matching action here: persisting writes the
 * intent's selection under its lease and goes on to refreshing, refreshing redraws that widget and
 * leaves CompletionReady for the screen to claim. A failed step leaves FailedSaveState naming it. A
 * step whose state was replaced meanwhile (resetStateFor) changes nothing.
 */
class WidgetConfigSaver(
    @JvmField val dispatcher: WidgetConfigWriter,
    @JvmField val savedState: SavedStateHandle,
    @JvmField val helper: NullCheckHelper,
    @JvmField val scope: Function0<*>,
) : ViewModel() {
    @JvmField
    val stateHolder = SaveStateHolder(IdleSaveState.INSTANCE)

    /** A save made under another lease, or any save when there is no lease, is dropped. */
    fun resetStateFor(lease: SessionLease?) {
        val request = requestOf(stateHolder.delegate)
        if (lease == null || request == null || request.intent.lease != lease) {
            stateHolder.delegate = IdleSaveState.INSTANCE
            saveSnapshot()
        }
    }

    /** Records the current state and its request in the screen's saved state. */
    fun saveSnapshot() {
        val state = stateHolder.delegate
        val request = requestOf(state)
        val snapshot = Bundle()
        snapshot.putString("state", state?.javaClass?.simpleName)
        if (request != null) {
            snapshot.putString("correlation_id", request.correlationId)
            snapshot.putInt("widget_id", request.intent.appWidgetId)
        }
        savedState["widget_config_save_state"] = snapshot
    }

    /**
     * Called from the launched blocks in continuation-passing form, so it returns
     * COROUTINE_SUSPENDED while a step waits.
     */
    fun applyTransition(action: SaveAction?, continuation: Continuation<*>): Any? =
        suspend { transition(action) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun transition(action: SaveAction?) {
        when (action) {
            is PersistAction -> persist(action.request)
            is RefreshAction -> refresh(action.request)
        }
    }

    private suspend fun persist(request: WidgetConfigSaveRequest) {
        val written = try {
            withContext(Dispatchers.IO) { dispatcher.persist(request.intent.lease, selectionOf(request.intent)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (stateHolder.delegate != PersistingState(request)) {
            return
        }
        if (!written) {
            stateHolder.delegate = FailedSaveState(request, SaveStep.Persist)
            saveSnapshot()
            return
        }
        stateHolder.delegate = RefreshingState(request)
        saveSnapshot()
        refresh(request)
    }

    private suspend fun refresh(request: WidgetConfigSaveRequest) {
        val widgetId = request.intent.appWidgetId
        val refreshed = try {
            withContext(Dispatchers.IO) {
                ScheduleSupport.FOURTEEN.refreshSessionData(
                    dispatcher.context,
                    DetailConfigChanged(widgetId),
                    listOf(TaskFilter(request.intent.lease.provider, listOf(widgetId))),
                    false,
                )
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (stateHolder.delegate != RefreshingState(request)) {
            return
        }
        stateHolder.delegate = if (refreshed) CompletionReady(request, false) else FailedSaveState(request, SaveStep.Refresh)
        saveSnapshot()
    }

    private fun requestOf(state: Any?): WidgetConfigSaveRequest? = when (state) {
        is PersistingState -> state.request
        is RefreshingState -> state.request
        is CompletionReady -> state.request
        is FailedSaveState -> state.request
        else -> null
    }

    /** The task ids each config screen's intent chooses. */
    private fun selectionOf(intent: WidgetConfigIntent): List<UUID> = when (intent) {
        is TaskDetailKey -> listOfNotNull(intent.taskId)
        is ProgressTrendKey -> listOfNotNull(intent.taskId)
        is WeeklyCheckInKey -> listOfNotNull(intent.taskId)
        is CheckInTasksKey -> intent.taskIds as List<UUID>
        is ProgressTasks -> intent.taskIds as List<UUID>
        is TaskTimer -> intent.taskIds as List<UUID>
        is GoalDetail2 -> listOfNotNull(intent.goalId)
        else -> error("No selection for $intent")
    }
}
