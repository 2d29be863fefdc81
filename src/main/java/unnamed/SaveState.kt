package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand

/**
 * What saving a timer log came to for the editor: saved (SavedLogId), saving (SavingState2), the
 * transaction ended without running the save, or the save was refused (Failed with the reason).
 */
interface SaveState {
    object Cancelled : SaveState
    object Rejected : SaveState
    object Skipped : SaveState
    data class Failed(val reason: LogSaveResult) : SaveState
}

/** SaveTimerLogUseCase's mappings: a save result to its SaveState, a command to the log it saves. */
object SaveTimerLogHandler {
    @JvmStatic
    fun toSaveState(result: LogSaveResult): SaveState =
        if (result is LogSaveResult.Saved) SavedLogId(result.id) else SaveState.Failed(result)

    /** The log the command describes, owned by the session's user; it has not been updated yet. */
    @JvmStatic
    fun toTimeLog(identity: SessionIdentity, command: SaveTimerLogCommand): TaskTimeLog =
        TaskTimeLog(
            identity.userId,
            command.id,
            command.taskId,
            command.createdAt,
            null,
            command.date,
            command.startDate,
            command.endDate,
            command.totalSeconds,
        )
}
