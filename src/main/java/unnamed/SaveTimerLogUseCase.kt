/*
 * Saves a task time log for the current session, serving timer saves, editor saves and editor
 * terminal transactions. saveTimerLog does the checks in a fixed order. It checks the session,
 * then the duration and the task (present and owned by the user). Next it checks the stored log
 * with the command's id, rechecks the session, and compares the stored log with the one the editor
 * loaded. persistLog then writes the entity. The save overloads turn the LogSaveResult into
 * TimerLogSaver results, and invoke runs the same core inside a SessionItemFilter transaction and
 * maps the outcome to a SaveState.
 */
package unnamed

import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand

class SaveTimerLogUseCase(
    userStore: TransactionRunner,
    sessionManager: SessionProvider,
    private val syncCoordinator: TaskSyncRepository,
    private val timerLogRepository: TaskTimeLogFetcher,
    private val transactionRunner: SessionItemFilter?,
) : TimerLogSaver {
    /**
     * Read by save and by every checkSession call.
     */
    private val sessionProvider: SessionProvider = sessionManager

    /**
     * A stopped timer's log (the timer engine's log port, DeviceInfoHandler.write): created for the
     * current identity. The stored log with this id, if any, tells an unchanged repeat from a new log.
     */
    override suspend fun save(command: SaveTimerLogCommand): SaveTimerLogResult = save(command, SaveManualTimerLogMode.Create, null)

    /** The same for the time-log editor, whose edit (Update with the log it loaded) changes that stored log. */
    override suspend fun save(command: SaveTimerLogCommand, mode: SaveManualTimerLogMode, loaded: TaskTimeLog?): SaveTimerLogResult {
        val identity = sessionProvider.currentIdentity() ?: return TimerLogError(LogSaveResult.SessionMissing)
        // Fetched before saving so the outcome can be told apart. Saved with no prior log, or in
        // Update mode, gives TimerLogStored. Saved over an identical existing log in Create mode
        // gives TimerLogUnchanged.
        val stored = timerLogRepository.fetchTaskTimeLog(command.id)
        // loaded != null turns on the editor's mode check, so the timer path with a null loaded
        // log skips it.
        return when (val result = saveTimerLog(identity, command, mode, loaded != null, loaded)) {
            is LogSaveResult.Saved -> if (stored == null || mode == SaveManualTimerLogMode.Update) TimerLogStored else TimerLogUnchanged
            LogSaveResult.LogIdConflict -> TimerLogDuplicate
            else -> TimerLogError(result)
        }
    }

    suspend fun invoke(
        terminal: EditorAction,
        command: SaveTimerLogCommand,
        saveManualTimerLogMode: SaveManualTimerLogMode,
        manualTimerLog: TaskTimeLog?,
    ): SaveState {
        // Fails with error when the use case was built without a transaction runner.
        val transactionRunner = transactionRunner ?: error("Editor terminal transaction is not configured")
        val transactionResult =
            transactionRunner.loadSession(terminal, { command.id.toString() }) {
                // Always passes true, so the editor's mode check applies to every terminal save.
                saveTimerLog(terminal.identity, command, saveManualTimerLogMode, true, manualTimerLog)
            }

        // Success and Failure both carry a LogSaveResult and map through the same toSaveState.
        return when (transactionResult) {
            is TransactionResult.Success -> SaveTimerLogHandler.toSaveState(transactionResult.value as LogSaveResult)
            is TransactionResult.Failure -> SaveTimerLogHandler.toSaveState(transactionResult.value as LogSaveResult)
            TransactionResult.Cancelled -> SaveState.Cancelled
            TransactionResult.Rejected -> SaveState.Rejected
            TransactionResult.Skipped -> SaveState.Skipped
        }
    }

    suspend fun saveTimerLog(
        identity: SessionIdentity,
        command: SaveTimerLogCommand,
        saveManualTimerLogMode: SaveManualTimerLogMode,
        manualTimerLogLoadedFromLocal: Boolean,
        manualTimerLog: TaskTimeLog?,
    ): LogSaveResult {
        checkSession(identity, command)?.let { return it }
        val existingResource =
            syncCoordinator.findClientVersion(command.taskId)

        val existingLog = existingResource?.task
        // The duration is checked before task presence. For example, totalSeconds 0 gives
        // InvalidDuration even when the task is missing.
        if (command.totalSeconds <= 0) {
            return LogSaveResult.InvalidDuration
        }
        if (existingLog == null) {
            return LogSaveResult.TaskMissing
        }
        if (existingLog.userId != identity.userId) {
            return LogSaveResult.TaskForbidden
        }
        val existingTimerLog = timerLogRepository.fetchTaskTimeLog(command.id)

        val statusMismatch =
            when {
                // Update needs a stored log; with none, the result is ManualLogMissing.
                existingTimerLog == null && saveManualTimerLogMode == SaveManualTimerLogMode.Update -> LogSaveResult.ManualLogMissing
                existingTimerLog == null -> null
                existingTimerLog.isDeleted -> LogSaveResult.LogDeleted
                existingTimerLog.timeLog.userId != identity.userId -> LogSaveResult.LogForbidden
                // The log id is already used for a different task.
                existingTimerLog.timeLog.taskId != command.taskId -> LogSaveResult.LogIdConflict
                else -> null
            }
        // The session is checked again after the lookups.
        (statusMismatch ?: checkSession(identity, command))?.let { return it }

        if (manualTimerLogLoadedFromLocal) {
            val modeMismatch =
                when (saveManualTimerLogMode) {
                    // In Create mode, any stored log means the editor's view is out of date. In
                    // Update mode, the stored log must equal the loaded one exactly; for example,
                    // loaded 600 seconds against stored 900 gives ManualLogChanged.
                    SaveManualTimerLogMode.Create -> existingTimerLog != null
                    SaveManualTimerLogMode.Update -> manualTimerLog == null || existingTimerLog?.timeLog != manualTimerLog
                }
            if (modeMismatch) {
                return LogSaveResult.ManualLogChanged
            }
        }

        return persistLog(
            identity = identity,
            command = command,
            saveManualTimerLogMode = saveManualTimerLogMode,
            existingTimerLog = existingTimerLog,
        )
    }

    fun checkSession(identity: SessionIdentity, command: SaveTimerLogCommand): LogSaveResult? {
        val currentIdentity = sessionProvider.currentIdentity() ?: return LogSaveResult.SessionMissing
        // The command's own userId must also match the identity.
        if (currentIdentity != identity || command.userId != identity.userId) {
            return LogSaveResult.SessionChanged
        }
        return null
    }

    suspend fun persistLog(
        identity: SessionIdentity,
        command: SaveTimerLogCommand,
        saveManualTimerLogMode: SaveManualTimerLogMode,
        existingTimerLog: TaskTimeLogResult?,
    ): LogSaveResult {
        // Create over an existing log is reached only when the mode check was skipped. An
        // identical log counts as saved, and anything else is a conflict.
        if (saveManualTimerLogMode == SaveManualTimerLogMode.Create && existingTimerLog != null) {
            return if (existingTimerLog.timeLog == SaveTimerLogHandler.toTimeLog(identity, command)) {
                LogSaveResult.Saved(command.id)
            } else {
                LogSaveResult.LogIdConflict
            }
        }

        val entity = SaveTimerLogHandler.toTimeLog(identity, command)
        // The write is handed to the repository settings as a lambda object wrapping the
        // repository and the entity.
        timerLogRepository.settings.fetchFromDatabase(
            WidgetActionSuspendLambda(
                timerLogRepository,
                entity,
                null,
                14,
            ) as Function1<Any?, Any?>,
        )
        return LogSaveResult.Saved(command.id)
    }
}
