/*
 * Returns the given id only when the requested date is the last day, within the entry's
 * start-to-end window, on which it is scheduled; a missing entry, disabled entry or missing bounds
 * yields null.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

class TaskScheduleFinder(
    private val repository: TaskSyncRepository,
) {
    suspend fun resolveScheduledTask(id: UUID, date: LocalDate?, dayOfWeek: DayOfWeek): UUID? {
        val entry = repository.findClientVersion(id) ?: return null
        val task = entry.task

        val startDate = if (entry.isEnabled()) task.startDate else null
        val endDate = if (startDate != null) task.endDate else null
        // Latest scheduled day between the lower bound and the end date, walking backwards.
        val candidate = if (startDate != null && endDate != null) {
            val start = if (date != null) maxOf(date, startDate) else startDate
            var candidate: LocalDate? = null
            var current: LocalDate = endDate
            // If start is after endDate the loop never runs and candidate stays null.
            while (current >= start) {
                if (entry.isScheduledOn(current, dayOfWeek, SingletonFactory(7))) {
                    candidate = current
                    break
                }
                current = current.minusDays(1)
            }
            candidate
        } else {
            null
        }

        // For example, with scheduled days 10 and 17, an end of 20 and a requested date of 10, the
        // backwards walk stops at 17, so the result is null.
        return if (candidate == date && entry.isIncludedOn(date, dayOfWeek, SingletonFactory(7))) id else null
    }
}
