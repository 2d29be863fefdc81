package unnamed

import java.time.YearMonth

/** The week heights CalendarDayBinder worked out for one month, at one day-area height and month data. */
class CalendarHeightCache(
    @JvmField val month: YearMonth,
    @JvmField val height: Int,
    @JvmField val data: CalendarData,
    @JvmField val heights: Map<Int, Number>,
)
