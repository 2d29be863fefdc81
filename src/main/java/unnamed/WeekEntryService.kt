/*
 * Creates a week entry inside a transaction, then resolves its scheduled task and passes it to
 * settings.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

class WeekEntryService(private val dataSource: LocalDataSource, private val entityStore: ScheduleRepository, private val scheduleFinder: TaskScheduleFinder, private val settings: SettingsProvider) {
  suspend fun ensureWeekEntry(uuid: java.util.UUID, date: LocalDate, week: DayOfWeek) {
    val entryUuid = dataSource.runInTransaction { entityStore.create(uuid, date, week) }
    // If the entry uuid is null or no task is resolved, the notification is skipped.
    entryUuid?.let { scheduleFinder.resolveScheduledTask(it, date, week) }?.let { settings.notify(it) }
  }
}
