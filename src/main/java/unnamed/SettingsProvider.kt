package unnamed

import java.util.UUID

/**
 * Hands a task whose loop's last scheduled day was just done on to the app's last-day-done prompt
 * (DependencyProvider 3: notifyLastDayDoneNoneQuantityLoopTask(taskId, timestamp) of the loop task
 * notifier). clock and branch are handed in by DependencyProvider 3 and not read by notify.
 */
class SettingsProvider(
    clock: ClockProvider,
    private val notifyLastDayDone: (UUID, Long?) -> Unit,
    branch: suspend () -> Any?,
) {
    fun notify(taskId: UUID) {
        notifyLastDayDone(taskId, System.currentTimeMillis())
    }
}
