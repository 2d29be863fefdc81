package unnamed

import java.time.LocalDate

object DateRanges {
  /** The part of [range] that falls within [start]..[end], or null when none of it does. */
  @JvmStatic
  fun clip(range: Pair<LocalDate, LocalDate?>, start: LocalDate, end: LocalDate): Pair<LocalDate, LocalDate>? {
    val rangeEnd = range.second ?: return null
    val from = maxOf(range.first, start)
    val to = minOf(rangeEnd, end)
    return if (from.isAfter(to)) null else Pair(from, to)
  }
}
