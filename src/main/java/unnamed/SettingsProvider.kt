package unnamed

import java.util.UUID

/**
 * Hands a task whose loop's last scheduled day was just done on to the app's last-day-done prompt
 * (DependencyProvider 3: notifyLastDayDoneNoneQuantityLoopTask(taskId, timestamp) of the loop task
 * notifier), with the task's creation time, by which the prompt finds the task again. branch (the
 * held schedule repository, DependencyProvider 27) reads the task; clock is handed in by
 * DependencyProvider 3 and not read by notify.
 */
class SettingsProvider(
    clock: ClockProvider,
    private val notifyLastDayDone: (UUID, Long?) -> Unit,
    private val branch: suspend () -> Any?,
) {
    suspend fun notify(taskId: UUID) {
        notifyLastDayDone(taskId, (branch() as ScheduleRepository).tasks.findTaskEntity(taskId)?.createdAt)
    }
}
