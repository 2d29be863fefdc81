package unnamed

import android.content.Context
import com.fenlania.relax.domain.model.TaskTimeLog
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * ScheduleSupport.runWidgetTask's block under the widget lock: [task] runs only while [sessionEpoch]
 * is still the stored widget owner epoch; a stale epoch answers Failed, as a skipped lock does.
 */
class LockedWidgetTask(
    @JvmField val context: Context,
    @JvmField val sessionEpoch: Long,
    @JvmField val task: suspend () -> Any?,
    @JvmField val completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (!WidgetRefreshEpoch.isCurrentEpoch(context, sessionEpoch)) {
            return ResultCode.Failed
        }
        return task()
    }
}

/** The pinch gesture's mode that ScheduleSupport.pointerDistance reads (nothing calls it or sets the mode). */
object PinchZoomState {
    @JvmField var activeMode: Int = 0
}

/**
 * What ScheduleSupport.buildMonthlyCalendar reads the statistics days from (imported there as
 * GoalReviewLoader, file-local); MultiCaseFunction's month builder (its default case) reads
 * [config] and [label] from the same object: the title ordering and the zone id of the month's
 * calendar.
 */
class StatisticsCalendarSource(
    @JvmField val config: TextComparator,
    @JvmField val label: String,
    @JvmField val today: LocalDate,
    @JvmField val tasks: List<GoalDetail>,
    @JvmField val firstDayOfWeek: DayOfWeek
)

/**
 * The goals that buildMonthlyCalendar lays out (imported there as TaskSyncCoordinator, file-local):
 * [monthBuilder] builds one month's calendar (a CalendarState) from a date of that month, the goals
 * and the week start; [countsByDate] holds the seconds of focus logged on each date over every task
 * of the goals.
 */
class DayStatisticsBuilder(
    @JvmField val tasks: List<GoalDetail>,
    @JvmField val firstDayOfWeek: DayOfWeek,
    @JvmField val monthBuilder: Function3<Any?, Any?, Any?, Any?>
) {
    @JvmField
    val countsByDate: Lazy<Map<LocalDate, Int>> = lazy {
        val secondsByDate = LinkedHashMap<LocalDate, Int>()
        for (goal in tasks) {
            for (node in goal.nodes()) {
                for (entry in (node as DetailTaskTree).logs.timeLogs) {
                    val timeLog = entry as TaskTimeLog
                    val date = timeLog.date ?: continue
                    // A negative entry counts as 0, as DetailTaskTree.totalTimeOn counts it.
                    secondsByDate[date] = (secondsByDate[date] ?: 0) + maxOf(timeLog.totalSeconds, 0)
                }
            }
        }
        secondsByDate
    }
}

/** A month's done rows by date (the leading list of a statistics day). */
@Suppress("UNCHECKED_CAST")
val CalendarState.leadingItemsByDate: Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>>
    get() = primaryNodes.value as Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>>

/** A month's to-do rows by date. */
@Suppress("UNCHECKED_CAST")
fun CalendarState.itemsByDate(): Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>> =
    allNodes() as Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>>

/** A month's skipped rows by date (the trailing list of a statistics day). */
@Suppress("UNCHECKED_CAST")
val CalendarState.trailingItemsByDate: Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>>
    get() = secondaryNodes.value as Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>>

/** Lazy.getValue() in the Java form the decompiled Kotlin calls: the lazily computed value. */
fun Lazy<*>.getValue(): Any? = value

/** The value ScheduleSupport.apply hands on (imported there as ValueHolder; no variant is applied as a function). */
interface HeldValue {
    val value: Any?
}
