package unnamed

/**
 * The outside services the engine-side timer view model (TimerViewModel) hands its engine ports:
 * the task store it counts subtasks in, the timer notification, the task-timer widget and the
 * time-log writer.
 */
interface TimerBackend {
    val repository: Any?

    suspend fun updateNotification(update: Any): DeliveryStatus

    suspend fun refreshWidget(): DeliveryStatus

    suspend fun writeLog(entry: TimerLogEntry): LogWriteResult
}
