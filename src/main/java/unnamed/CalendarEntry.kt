package unnamed

import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.Task
import java.time.LocalDate

/** The calendar entries listed under one date, per calendar mode. */
class DaySchedule(@JvmField val entries: Map<CalendarMode, List<CalendarEntry>>) {
  fun entriesFor(mode: CalendarMode): List<CalendarEntry> = ArrayList(entries[mode] ?: emptyList())
}

/** One task shown on a calendar date. */
class CalendarEntry(@JvmField val item: CalendarTaskItem)

/** A task as the month calendar lays it out: a bar over its date range, or a single day. */
class CalendarTaskItem(@JvmField val task: Task) {
  fun isSingleDay(): Boolean = task.endDate == null || task.endDate == task.startDate

  /** The task's start and end dates; null when it has no start date. */
  fun dateRange(scope: String): Pair<LocalDate, LocalDate?>? = task.startDate?.let { Pair(it, task.endDate) }
}

/** A single-day item and the date it is listed under. */
data class DayEntry(val item: CalendarTaskItem, val date: LocalDate)

/** The part of a multi-day item that falls in one week of the month. */
class WeekSegment(@JvmField val week: Int, @JvmField val item: CalendarTaskItem, @JvmField val start: LocalDate, @JvmField val length: Int)

/** What week segments are ordered by: kind 2 their length, kind 3 their start date. */
class SegmentKey(@JvmField val kind: Int) : (WeekSegment) -> Comparable<*> {
  override fun invoke(segment: WeekSegment): Comparable<*> = if (kind == 2) segment.length else segment.start
}

/** Kind 0 orders by the key descending (longest bars first), kind 1 ascending. */
class SegmentComparator(@JvmField val kind: Int, @JvmField val key: SegmentKey) : Comparator<WeekSegment> {
  override fun compare(a: WeekSegment, b: WeekSegment): Int {
    val order = compareValues(key(a) as Comparable<Any>, key(b) as Comparable<Any>)
    return if (kind == 0) -order else order
  }
}

/** A goal as the calendar and the review screens read it. */
class GoalEntry(@JvmField val goal: Goal)

/** One row of one date in the month calendar: a bar piece or a single-day item. */
data class EventCell(val item: CalendarTaskItem, val goal: Goal, val mode: CalendarMode, val first: Boolean, val last: Boolean, val span: Int)
