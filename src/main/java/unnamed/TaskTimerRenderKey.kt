package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

/**
 * Everything the task-timer widgets were last drawn from; a refresh whose key equals the last one
 * draws nothing (WidgetTaskTimer.timerState keeps it).
 */
data class TaskTimerRenderKey(
    val ownerUserId: String?,
    val date: LocalDate,
    val startOfWeek: DayOfWeek,
    val language: String,
    val subscription: WidgetSubscriptionState,
    val timerState: TimerState?,
    val nowMillis: Long,
    val elapsedRealtimeMillis: Long,
    val widgetTasks: List<TimerTaskInfo>,
    val activeTask: TimerTaskInfo?,
    val selections: Map<Int, WidgetTaskSelection>,
)

/** The task ids one task-timer widget is configured with. */
data class WidgetTaskSelection(val taskIds: List<UUID>)
