package unnamed

import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand

/** Saves the time log of a stopped timer (DeviceInfoHandler.write, the app's TimerLogPort, reads it from AppContainer.logSaver). */
interface TimerLogSaver {
    suspend fun save(command: SaveTimerLogCommand): SaveTimerLogResult
}
