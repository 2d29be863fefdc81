package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Value snapshot of one today-to-do widget update; the widget is redrawn only when a new one
 * differs from the last pushed one (or a render is forced).
 */
data class TodayTodoUpdateSnapshot(
    val ownerUserId: String?,
    val detailGoals: List<*>,
    val date: LocalDate,
    val startOfWeek: DayOfWeek,
    val weekStartRevision: Long,
    val language: String,
)
