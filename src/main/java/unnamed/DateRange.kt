package unnamed

import java.time.LocalDate

/** A date range, start and end included (the task editor's dates, chart and reset windows, widget days). */
data class DateRange(@JvmField val start: LocalDate, @JvmField val end: LocalDate) {
    operator fun contains(date: LocalDate): Boolean = date >= start && date <= end
}
