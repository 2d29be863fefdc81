package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand

/**
 * A manual time-log save (WidgetUpdateCoroutine2 0): the command, create or update, and the stored
 * log it was loaded from; SaveTimerLogUseCase.invoke takes the three.
 */
class ManualTimerLogRequest(
    @JvmField val command: SaveTimerLogCommand,
    @JvmField val mode: SaveManualTimerLogMode,
    @JvmField val timeLog: TaskTimeLog,
)
