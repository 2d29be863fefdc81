package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * What one draw of the today-tasks widget shows (WidgetUpdater 0 draws it; a row check's
 * optimistic draw builds it from the stored rows): owner, the widget ids, the day, its week start
 * and language, the counts and rows, and the week start revision the rows were signed with.
 */
data class TodayTasksRenderState(
    @JvmField val ownerEpoch: Long,
    @JvmField val ownerUserId: String?,
    @JvmField val appWidgetIds: Set<Int>,
    @JvmField val date: LocalDate,
    @JvmField val startOfWeek: DayOfWeek,
    @JvmField val language: String,
    @JvmField val state: TodayTasksState,
    @JvmField val weekStartRevision: Long?,
) {
    /** Null without a revision, as WidgetUpdate.toRevisionRequest. */
    fun toRevisionRequest(): WeekStartSnapshot? = weekStartRevision?.let { WeekStartSnapshot(startOfWeek, it) }
}
