package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand

/** Saves the time log of a stopped timer (DeviceInfoHandler.write, the app's TimerLogPort, reads it from AppContainer.logSaver). */
interface TimerLogSaver {
    suspend fun save(command: SaveTimerLogCommand): SaveTimerLogResult

    /** The time-log editor's save (TimerLogApply): a new log, or with Update and the log the editor loaded, that log changed. */
    suspend fun save(command: SaveTimerLogCommand, mode: SaveManualTimerLogMode, loaded: TaskTimeLog?): SaveTimerLogResult
}
