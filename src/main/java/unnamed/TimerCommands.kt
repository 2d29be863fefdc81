package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import java.util.UUID

/**
 * The timer engine's commands that no other class stands for (EffectExecutor.handle); the others are
 * ResumeCommand, PauseTaskCommand, ConfigureTaskRequest and ResetTimer.
 */
data class StartTimerCommand(val taskId: UUID, val type: TimerType, val widgetSelection: TaskStartSelection, val userId: String?) : TimerScreenCommand

data class StopCommand(val userId: String?, val taskId: UUID) : TimerScreenCommand

/** Discards the stored timer, or fallbackState when none is stored. */
data class DiscardCommand(val fallbackState: TimerState?) : TimerScreenCommand

object RefreshCommand : TimerScreenCommand

object RestoreCommand : TimerScreenCommand

object ReadStateCommand : TimerScreenCommand

/** Which tasks a start may target: any (a start from the app) or only those a widget selected. */
sealed interface TaskStartSelection

object ManualStart : TaskStartSelection

data class SelectedTasks(val taskIds: Set<UUID>) : TaskStartSelection
