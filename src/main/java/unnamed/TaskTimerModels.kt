package unnamed

import android.text.format.DateUtils
import android.widget.RemoteViews
import com.fenlania.relax.core.timer.model.TimerState
import java.util.UUID

/**
 * What one task-timer widget shows, as TaskTimerWidgetHelper.renderWidgets draws it: the list of
 * its selected tasks, the running (or paused) timer of the active task, or nothing configured.
 */
sealed interface TaskTimerModel

data class TaskListModel(
    val rows: List<TimerTaskInfo>,
    val selectedCount: Int,
    val isEmpty: Boolean,
) : TaskTimerModel

data class RunningTimerModel(
    val taskId: String,
    val title: String,
    val themeColor: Int,
    val isRunning: Boolean,
    val chronometerBase: Long?,
    val elapsedText: String,
    val countsDown: Boolean,
    val deadlineAt: Long?,
) : TaskTimerModel

object UnconfiguredModel : TaskTimerModel

/** One widget as renderWidgets built it, before the views are pushed. */
data class RenderedWidget(val appWidgetId: Int, val model: TaskTimerModel, val views: RemoteViews)

object TaskTimerModels {
    /**
     * A running or paused timer with a resolved active task wins; otherwise the widget lists the
     * tasks it selected, in the order selected. A widget with no selection is unconfigured.
     * Times on the chronometer and deadline are on the elapsed-realtime clock.
     */
    fun build(
        tasks: List<TimerTaskInfo>,
        selectedIds: List<UUID>,
        activeTask: TimerTaskInfo?,
        timerState: TimerState?,
        nowMillis: Long,
        elapsedRealtimeMillis: Long,
    ): TaskTimerModel {
        val status = TimerStatusUtils.activeStatus(timerState)
        if (activeTask != null && timerState != null && status != null) {
            val running = status as? RunningTimerState
            val elapsed = running?.getElapsedMillis(DeadlineClock(nowMillis, elapsedRealtimeMillis))
                ?: (status as PausedState).elapsedMillSeconds
            val type = timerState.type
            val countdown = type as? CountdownType
            val deadline = if (countdown != null) {
                elapsedRealtimeMillis + countdown.totalSeconds * 1000L - elapsed
            } else {
                null
            }
            return RunningTimerModel(
                activeTask.id.toString(),
                activeTask.title,
                activeTask.color,
                running != null,
                if (running != null) elapsedRealtimeMillis - elapsed else null,
                DateUtils.formatElapsedTime(elapsed / 1000L),
                countdown != null,
                deadline,
            )
        }
        if (selectedIds.isEmpty()) {
            return UnconfiguredModel
        }
        val byId = tasks.associateBy { it.id }
        val rows = selectedIds.mapNotNull { byId[it] }
        return TaskListModel(rows, selectedIds.size, rows.isEmpty())
    }
}
