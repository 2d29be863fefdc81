/*
 * Runs a week sync for a task, date and weekday inside a local transaction; a UUID result is
 * passed to the settings provider, and a null result notifies nothing.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

class WeeklyReportUseCase(
  val generateWeeklyReportUseCaseRunner: LocalDataSource,
  val weeklyReportScheduler: ScheduleRepository,
  val repository: TaskScheduleFinder,
  val settingsProvider: SettingsProvider
) {
  suspend fun syncWeek(taskId: UUID, initialLocalDate: LocalDate, day: DayOfWeek) {
    (generateWeeklyReportUseCaseRunner.runInTransaction(
      WeekSyncTransaction(this, taskId, initialLocalDate, day, null, 7)
    ) as UUID?)?.let { reminderId -> settingsProvider.notify(reminderId) }
  }
}
